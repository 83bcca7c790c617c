/*
 * Its constructor only names the asset page; loading and display are inherited.
 */
package com.calteto.one;

/**
 * The translation topic: a MiscActivity that shows translation.html.
 */
public class TranslateActivity extends MiscActivity {
    public TranslateActivity() {
        fileName = "translation.html";
    }
}
