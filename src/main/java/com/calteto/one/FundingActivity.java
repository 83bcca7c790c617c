/*
 * Changes nothing but fileName, so it behaves exactly like MiscActivity otherwise.
 */
package com.calteto.one;

/**
 * The crowdfunding topic: a MiscActivity that shows crowdfunding.html.
 */
public class FundingActivity extends MiscActivity {
    public FundingActivity() {
        fileName = "crowdfunding.html";
    }
}
