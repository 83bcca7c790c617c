/*
 * Sets only the inherited fileName; MiscActivity supplies all other behaviour.
 */
package com.calteto.one;

/**
 * The social media topic: a MiscActivity that shows social.html.
 */
public class SocialActivity extends MiscActivity {
    public SocialActivity() {
        fileName = "social.html";
    }
}
