/*
 * Shows a home screen with a navigation drawer and a list of thirteen money-making topics, each of
 * which opens its own activity, with banner and interstitial ads placed along the way. onCreate
 * builds the list adapter from the parallel mTitle and images arrays and loads a banner. It also
 * prepares one interstitial per topic, whose close listener starts that topic's activity and then
 * requests a new ad. Tapping a row shows the matching interstitial if it has finished loading and
 * otherwise starts the activity at once, so the topic opens either way. Back closes the drawer
 * first and then offers rating or exit, while the drawer and options menu lead to the store page,
 * a share sheet or a privacy page.
 */
package com.calteto.one;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    /**
     * List position n is served by the field numbered n+1: position 0 uses mInterstitialAd1 and
     * position 12 uses mInterstitialAd13. The unnumbered mInterstitialAd is loaded in onCreate but
     * is given no listener.
     */
    private InterstitialAd mInterstitialAd,mInterstitialAd1, mInterstitialAd2, mInterstitialAd3, mInterstitialAd4, mInterstitialAd5, mInterstitialAd6,
            mInterstitialAd7, mInterstitialAd8, mInterstitialAd9, mInterstitialAd10, mInterstitialAd11, mInterstitialAd12, mInterstitialAd13;

    public static final int CONNECTION_TIMEOUT= 10000;
    public static final int READ_TIMEOUT=15000;
    ProgressDialog dialog;
    AdView mAdView;
    Dialog myDialog;

    Toolbar toolbar;
    ListView listView;

    /**
     * Titles in display order. Entry n must line up with images[n] and with the click-listener
     * branch for position n, so reordering or adding a topic means changing all three together.
     */
    String[] mTitle =
            {
                    "BLOGGING", "SELLING", "RENTING","SOCIAL MEDIA", "FINANCE", "FREELANCING", "NEWSLETTER MARKETING", "GIVING ADVICE","CONSUMER RESEARCH", "TRANSLATION",
                    "SHOPPING AND PHONE APPS","CROWDFUNDING", "MISCELLANEOUS",
            };
    /**
     * One drawable per row, parallel to mTitle. getView indexes this array by the same position,
     * so it needs at least as many entries as mTitle. Every entry is currently the same logo.
     */
    int[] images =
            {
                    R.drawable.logo,R.drawable.logo,R.drawable.logo, R.drawable.logo,
                    R.drawable.logo, R.drawable.logo,R.drawable.logo, R.drawable.logo,
                    R.drawable.logo,R.drawable.logo, R.drawable.logo, R.drawable.logo,
                    R.drawable.logo,
            };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Initialises the ads SDK with the app id before any banner or interstitial below is
        // requested.
        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        // This single request object is reused for both the banner and the first interstitial. The
        // per-topic ads below each build their own request.
        AdRequest adRequest = new AdRequest.Builder().build();


        mInterstitialAd.loadAd(adRequest);

        mAdView.loadAd(adRequest);


        listView = findViewById(R.id.ListView);

        // This local Toolbar shadows the field of the same name and is installed as the action
        // bar. getSupportActionBar at the end of onCreate relies on that.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);



        // The toggle ties the toolbar's navigation button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Taps on drawer items are routed to onNavigationItemSelected below.
        navigationView.setNavigationItemSelectedListener( this);

        // The adapter gets the same two arrays, so rows render in mTitle order.
        MyAdapter adapter = new MyAdapter(this, mTitle, images);
        listView.setAdapter(adapter);


        // Each topic gets its own interstitial, loaded right away. Its onAdClosed starts the
        // topic's activity and requests a fresh ad, so a later tap on the same row can show one
        // again. Navigation therefore happens when the user dismisses the ad, not when show() is
        // called.
        mInterstitialAd1 = new InterstitialAd(this);
        mInterstitialAd1.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd1.loadAd(new AdRequest.Builder().build());

        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, WritingActivity.class));
                mInterstitialAd1.loadAd(new AdRequest.Builder().build());
            }
        });


        // Same pattern for position 1, which opens SellingActivity once the ad is closed.
        mInterstitialAd2 = new InterstitialAd(this);
        mInterstitialAd2.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd2.loadAd(new AdRequest.Builder().build());

        mInterstitialAd2.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, SellingActivity.class));
                mInterstitialAd2.loadAd(new AdRequest.Builder().build());
            }
        });


        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd3.loadAd(new AdRequest.Builder().build());

        mInterstitialAd3.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, RentingActivity.class));
                mInterstitialAd3.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd4.loadAd(new AdRequest.Builder().build());

        mInterstitialAd4.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, SocialActivity.class));
                mInterstitialAd4.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd5 = new InterstitialAd(this);
        mInterstitialAd5.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd5.loadAd(new AdRequest.Builder().build());

        mInterstitialAd5.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, FinanceActivity.class));
                mInterstitialAd5.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd6 = new InterstitialAd(this);
        mInterstitialAd6.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd6.loadAd(new AdRequest.Builder().build());

        mInterstitialAd6.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, FreelanceActivity.class));
                mInterstitialAd6.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd7 = new InterstitialAd(this);
        mInterstitialAd7.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd7.loadAd(new AdRequest.Builder().build());

        mInterstitialAd7.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, NewsActivity.class));
                mInterstitialAd7.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd8 = new InterstitialAd(this);
        mInterstitialAd8.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd8.loadAd(new AdRequest.Builder().build());

        mInterstitialAd8.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, GivingActivity.class));
                mInterstitialAd8.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd9 = new InterstitialAd(this);
        mInterstitialAd9.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd9.loadAd(new AdRequest.Builder().build());

        mInterstitialAd9.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, ConsumerActivity.class));
                mInterstitialAd9.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd10 = new InterstitialAd(this);
        mInterstitialAd10.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd10.loadAd(new AdRequest.Builder().build());

        mInterstitialAd10.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, TranslateActivity.class));
                mInterstitialAd10.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd11 = new InterstitialAd(this);
        mInterstitialAd11.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd11.loadAd(new AdRequest.Builder().build());

        mInterstitialAd11.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, ShoppingActivity.class));
                mInterstitialAd11.loadAd(new AdRequest.Builder().build());
            }
        });

        mInterstitialAd12 = new InterstitialAd(this);
        mInterstitialAd12.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd12.loadAd(new AdRequest.Builder().build());

        mInterstitialAd12.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, FundingActivity.class));
                mInterstitialAd12.loadAd(new AdRequest.Builder().build());
            }
        });

        // Last of the per-topic ads, for position 12, which opens MiscActivity.
        mInterstitialAd13 = new InterstitialAd(this);
        mInterstitialAd13.setAdUnitId(this.getString(R.string.interstitial_ad_unit));

        mInterstitialAd13.loadAd(new AdRequest.Builder().build());

        mInterstitialAd13.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(MainActivity.this, MiscActivity.class));
                mInterstitialAd13.loadAd(new AdRequest.Builder().build());
            }
        });


        // Positions are tested with separate ifs. Only one can match, and a position outside 0 to
        // 12 does nothing. Example for position 3: if mInterstitialAd4 has loaded, the ad shows
        // and SocialActivity starts from its onAdClosed; if not, SocialActivity starts at once, so
        // a slow or failed ad never blocks the topic.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id )
            {
                if (position == 0)
                {
                    // isLoaded is false while the request is still in flight or after it failed,
                    // and either case falls through to the direct start.
                    if (mInterstitialAd1.isLoaded()) {
                        mInterstitialAd1.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, WritingActivity.class));
                    }
                }
                if (position == 1)
                {
                    if (mInterstitialAd2.isLoaded()) {
                        mInterstitialAd2.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, SellingActivity.class));
                    }
                }

                if (position == 2)
                {
                    if (mInterstitialAd3.isLoaded()) {
                        mInterstitialAd3.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, RentingActivity.class));
                    }
                }

                if (position == 3)
                {
                    if (mInterstitialAd4.isLoaded()) {
                        mInterstitialAd4.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, SocialActivity.class));
                    }
                }

                if (position == 4)
                {
                    if (mInterstitialAd5.isLoaded()) {
                        mInterstitialAd5.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, FinanceActivity.class));
                    }
                }

                if (position == 5)
                {
                    if (mInterstitialAd6.isLoaded()) {
                        mInterstitialAd6.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, FreelanceActivity.class));
                    }
                }
                if (position == 6)
                {
                    if (mInterstitialAd7.isLoaded()) {
                        mInterstitialAd7.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, NewsActivity.class));
                    }
                }
                if (position == 7)
                {
                    if (mInterstitialAd8.isLoaded()) {
                        mInterstitialAd8.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, GivingActivity.class));
                    }
                }
                if (position == 8)
                {
                    if (mInterstitialAd9.isLoaded()) {
                        mInterstitialAd9.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, ConsumerActivity.class));
                    }
                }
                if (position == 9)
                {
                    if (mInterstitialAd10.isLoaded()) {
                        mInterstitialAd10.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, TranslateActivity.class));
                    }
                }
                if (position == 10)
                {
                    if (mInterstitialAd11.isLoaded()) {
                        mInterstitialAd11.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, ShoppingActivity.class));
                    }
                }
                if (position == 11)
                {
                    if (mInterstitialAd12.isLoaded()) {
                        mInterstitialAd12.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, FundingActivity.class));
                    }
                }
                if (position == 12)
                {
                    if (mInterstitialAd13.isLoaded()) {
                        mInterstitialAd13.show();
                    } else {
                        startActivity(new Intent(MainActivity.this, MiscActivity.class));
                    }

                }


            }

        });
        // Runs after setSupportActionBar above, which supplies the action bar whose title is set
        // here.
        getSupportActionBar().setTitle("Tips to Earn money at home");

    }

    @Override
    public void onBackPressed() {
        // An open drawer takes the back press. Only when it is closed does the dialog appear.
        // super.onBackPressed is not called, so back alone never leaves this screen and the
        // activity finishes only through Exit.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START))
        {
            drawer.closeDrawer(GravityCompat.START);
        }
        else
        {

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle("Thank You");
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it. Rate us
            // opens the store and leaves this activity running underneath, while Exit dismisses
            // the dialog and finishes the activity.
            alertDialogBuilder
                    .setMessage("Thank You For Using Our Application Please Give Us Your Suggestion And Feedback.")
                    .setCancelable(false)
                    .setPositiveButton("Rate us",new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int id) {
                            try {
                                // First tries the store app through the market scheme. If no
                                // activity can handle that, the ActivityNotFoundException branch
                                // opens the store's web page for the same package instead.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                            }
                        }
                    })

                    .setNegativeButton("Exit",new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialog,int id) {
                            dialog.cancel();
                            finish();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the overflow menu whose action_settings item is handled below. Returning true
        // lets the menu be displayed.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The settings item opens the privacy policy page in a browser. Any exception while
        // starting it, such as no browser being installed, is caught, so the tap then has no
        // visible effect. True marks the item as handled.
        if (id == R.id.action_settings)
        {
            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.privacypolicygenerator.info/live.php?token=PRIVACY_POLICY_TOKEN"));
                startActivity(intent);
            } catch(Exception e) {
                e.getStackTrace();
            }
            return true;
        }

        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }


    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Home is already this screen, so its branch is empty and only the drawer close at the end
        // runs.
        if (id == R.id.nav_home)
        {
        } else if (id == R.id.nav_send)
        {

            // Same store-app-first, web-page-fallback order as the Rate us button.
            try
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
            catch (android.content.ActivityNotFoundException anfe)
            {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        } else if (id == R.id.nav_share)
        {
            // Builds a plain-text ACTION_SEND whose body is a promo message ending with the store
            // page for this package. The chooser makes the user pick the sharing app each time.
            Intent share = new Intent(Intent.ACTION_SEND);
            final String appPackageName = getApplicationContext().getPackageName();
            String url;
            try {
                url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            } catch (android.content.ActivityNotFoundException anfe) {
                url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            }
            share.setType("text/plain");
            String shareBody = "No matter what your skills or limitations, with our list of 1000+ ways to make money, you’re bound to find something that suits you from this link\n" + url;
            share.putExtra(Intent.EXTRA_SUBJECT, "Your Subject Here");
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Share Using"));
        }

        // Every drawer item, matched or not, closes the drawer and returns true, so the tapped
        // item is shown as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
    /**
     * Row adapter over the parallel title and image arrays. The superclass receives the titles
     * with the row layout and text view id, which makes the row count equal to the number of
     * titles.
     */
    class MyAdapter extends ArrayAdapter<String>
    {
        Context context;
        String rTitle[];
        int rImgs[];

        MyAdapter(Context c, String title[], int imgs[])
        {
            super(c, R.layout.row, R.id.tView1, title);
            this.context = c;
            this.rTitle = title;
            this.rImgs = imgs;

        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent)
        {
            // A new row is inflated on every call, whatever convertView holds. Passing parent with
            // attachToRoot false gives the row its layout params without attaching it, because the
            // ListView adds the row itself.
            LayoutInflater layoutInflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View row = layoutInflater.inflate(R.layout.row, parent, false);
            ImageView images = row.findViewById(R.id.image);
            TextView myTitle = row.findViewById(R.id.tView1);
            // position runs over the title count, so rImgs must be at least that long or this line
            // throws ArrayIndexOutOfBoundsException.
            images.setImageResource(rImgs[position]);
            myTitle.setText(rTitle[position]);
            return row;

        }
    }
}
