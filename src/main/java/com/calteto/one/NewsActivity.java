/*
 * Its constructor only names the asset page; loading and display are inherited.
 */
package com.calteto.one;

/**
 * The newsletter marketing topic: a MiscActivity that shows newsletter.html.
 */
public class NewsActivity extends MiscActivity {
    public NewsActivity() {
        fileName = "newsletter.html";
    }
}
