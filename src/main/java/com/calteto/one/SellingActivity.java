/*
 * Changes nothing but fileName, so MiscActivity's behaviour applies unchanged.
 */
package com.calteto.one;

/**
 * The selling topic: a MiscActivity that shows selling.html.
 */
public class SellingActivity extends MiscActivity {
    public SellingActivity() {
        fileName = "selling.html";
    }
}
