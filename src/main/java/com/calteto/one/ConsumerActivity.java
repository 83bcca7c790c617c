/*
 * Only picks the asset page through the inherited fileName; everything else is MiscActivity's.
 */
package com.calteto.one;

/**
 * The consumer research topic: a MiscActivity that shows research.html.
 */
public class ConsumerActivity extends MiscActivity {
    public ConsumerActivity() {
        fileName = "research.html";
    }
}
