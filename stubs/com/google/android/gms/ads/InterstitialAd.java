// Stand-in for Google Mobile Ads, which no registry here serves: no ad server exists here, so an
// interstitial never loads and there is nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; the real one becomes true after loading.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
