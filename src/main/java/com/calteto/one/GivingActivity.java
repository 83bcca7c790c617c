/*
 * Sets only the inherited fileName; MiscActivity supplies all other behaviour.
 */
package com.calteto.one;

/**
 * The giving advice topic: a MiscActivity that shows advice.html.
 */
public class GivingActivity extends MiscActivity {
    public GivingActivity() {
        fileName = "advice.html";
    }
}
