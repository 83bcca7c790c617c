/*
 * Its constructor only names the asset page; loading and display are inherited.
 */
package com.calteto.one;

/**
 * The freelancing topic: a MiscActivity that shows freelancing.html.
 */
public class FreelanceActivity extends MiscActivity {
    public FreelanceActivity() {
        fileName = "freelancing.html";
    }
}
