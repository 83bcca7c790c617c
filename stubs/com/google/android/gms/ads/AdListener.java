// Stand-in for Google Mobile Ads, which no registry here serves: no ad server exists here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
