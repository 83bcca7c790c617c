/*
 * Changes nothing but fileName, so MiscActivity's behaviour applies unchanged.
 */
package com.calteto.one;

/**
 * The blogging topic: a MiscActivity that shows blogging.html.
 */
public class WritingActivity extends MiscActivity {
    public WritingActivity() {
        fileName = "blogging.html";
    }
}
