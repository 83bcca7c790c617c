/*
 * Sets only the inherited fileName; MiscActivity supplies all other behaviour.
 */
package com.calteto.one;

/**
 * The finance topic: a MiscActivity that shows finance.html.
 */
public class FinanceActivity extends MiscActivity {
    public FinanceActivity() {
        fileName = "finance.html";
    }
}
