/*
 * Shows the miscellaneous topic as a bundled HTML page in a WebView, with a banner and
 * interstitial ads set up on entry. onCreate requests the ads and then covers the screen with a
 * progress dialog. A task posted on the shared handler dismisses that dialog and loads the asset
 * page three seconds later. onDestroy removes the same handler's pending work.
 */
package com.calteto.one;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MiscActivity extends AppCompatActivity {
    /**
     * File name inside the app's assets folder. The delayed task turns it into an android_asset
     * file URL.
     */
    public String fileName = "misce.html";
    public static final int CONNECTION_TIMEOUT= 6000;
    public static final int READ_TIMEOUT=9000;
    AdView mAdView;
    WebView webView;
    private InterstitialAd mInterstitialAd, mInterstitialAd1;
    private WebView myWebView;
    Dialog myDialog;
    ProgressDialog dialog;
    Toolbar toolbar;
    Handler handler = new Handler();

    private static final FrameLayout.LayoutParams ZOOM_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_misc);

        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        mInterstitialAd = new InterstitialAd(MiscActivity.this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        AdRequest adRequest = new AdRequest.Builder().build();


        mInterstitialAd.loadAd(adRequest);

        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(MiscActivity.this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        myDialog = new Dialog(this);

        mInterstitialAd1 = new InterstitialAd(MiscActivity.this);
        mInterstitialAd1.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        // This listener also sets the action bar title in onAdLoaded, so the title changes only
        // after this ad has loaded.
        mInterstitialAd1.setAdListener(new AdListener(){

            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd1.loadAd(new AdRequest.Builder().build());
                }
                getSupportActionBar().setTitle("TIPS TO MAKE MONEY AT HOME");
            }
        });
        // Shows an indeterminate wait dialog. The same field is dismissed both by the delayed task
        // and by onDestroy.
        dialog = ProgressDialog.show(MiscActivity.this, "", "Please wait...", true);
        dialog.show();
        // Load the local page after a short delay behind the progress dialog
        handler.postDelayed(() -> {
            dialog.dismiss();
            webView = findViewById(R.id.simpleWebView14);
            // Pinch zoom is enabled with the on-screen zoom buttons hidden. JavaScript is switched
            // on before loadUrl, so scripts in the page run on the first load.
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl("file:///android_asset/" + fileName);
        }, 3000);

    }

    @Override
    protected void onDestroy() {
        // Leaving within the wait drops the pending load and closes the dialog with its window.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
        super.onDestroy();
    }

}
