/*
 * Sets only the inherited fileName; MiscActivity supplies all other behaviour.
 */
package com.calteto.one;

/**
 * The renting topic: a MiscActivity that shows renting.html.
 */
public class RentingActivity extends MiscActivity {
    public RentingActivity() {
        fileName = "renting.html";
    }
}
