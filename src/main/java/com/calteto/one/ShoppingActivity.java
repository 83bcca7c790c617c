/*
 * Only picks the asset page through fileName; everything else is MiscActivity's.
 */
package com.calteto.one;

/**
 * The shopping and phone apps topic: a MiscActivity that shows shopping.html.
 */
public class ShoppingActivity extends MiscActivity {
    public ShoppingActivity() {
        fileName = "shopping.html";
    }
}
