// Stand-in for Google Mobile Ads, which no registry here serves: no ad server exists here, so the
// banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real method requests a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
