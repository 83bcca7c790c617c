/*
 * Drives MainActivity under Robolectric through what a user sees: the topic list and banner, the
 * drawer toggle, the rate, share and privacy actions, and the exit dialog on back. Each test gets
 * a fresh, fully set-up activity from start(), which also fetches the drawer and navigation view
 * the tests share. Outside intents are read from the shadow's queue of started activities. With
 * checkActivities on, an intent that nothing resolves fails to start, so handle() registers the
 * handlers a test needs. Drawer and dialog results settle only after the main looper runs, which
 * assertDrawerOpen and the explicit idle calls arrange.
 */
package com.calteto.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * MARKET is preferred once something can handle it; STORE_PAGE is what the first rate reaches
     * while only it resolves.
     */
    private static final String MARKET = "market://details?id=com.calteto.one";
    private static final String STORE_PAGE = "http://play.google.com/store/apps/details?id=com.calteto.one";

    private MainActivity activity;
    private DrawerLayout drawer;
    private NavigationView navigation;

    @Before
    public void start() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the toolbar, list and drawer toggle exist before any test.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer = activity.findViewById(R.id.drawer_layout);
        navigation = activity.findViewById(R.id.nav_view);
    }

    @Test
    public void homeScreenShowsTheTitleTheBannerAndThirteenTopicRows() {
        assertEquals("Tips to Earn money at home", activity.getSupportActionBar().getTitle());
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        ListView list = activity.findViewById(R.id.ListView);
        // Thirteen rows, one per topic, in the same order as TOPICS in TopicPagesTest.
        assertEquals(13, list.getAdapter().getCount());
        for (int position = 0; position < 13; position++) {
            View row = list.getAdapter().getView(position, null, list);
            // With no view to reuse, each row is inflated fresh; its text must equal the
            // activity's mTitle entry at the same position.
            assertEquals(activity.mTitle[position], ((TextView) row.findViewById(R.id.tView1)).getText());
            // Every row shows the same logo, checked by the resource its drawable was created
            // from.
            assertEquals(R.drawable.logo,
                    shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("BLOGGING", activity.mTitle[0]);
        assertEquals("MISCELLANEOUS", activity.mTitle[12]);
    }

    @Test
    public void toggleOpensAndClosesTheDrawerAndHomeAndBackCloseIt() {
        View toggle = navigationButton();
        toggle.performClick();
        assertDrawerOpen(true);
        toggle.performClick();
        assertDrawerOpen(false);

        // Choosing Home while the drawer is open must also close it.
        toggle.performClick();
        navigation.getMenu().performIdentifierAction(R.id.nav_home, 0);
        assertDrawerOpen(false);

        toggle.performClick();
        assertDrawerOpen(true);
        // Back with the drawer open only closes it, so no exit dialog may be created.
        activity.onBackPressed();
        assertDrawerOpen(false);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        // With activity checks on, starting an intent that no installed activity resolves fails,
        // so at first only the store page can open.
        shadowOf(activity.getApplication()).checkActivities(true);
        handle(STORE_PAGE);
        navigation.getMenu().performIdentifierAction(R.id.nav_send, 0);
        // getNextStartedActivity removes the intent it returns, so later reads see only later
        // starts.
        assertEquals(Uri.parse(STORE_PAGE), shadowOf(activity).getNextStartedActivity().getData());

        // Once MARKET resolves as well, the exit dialog's positive button rates too and now picks
        // the store app.
        handle(MARKET);
        activity.onBackPressed();
        exitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A dialog button's click reaches its listener through a message on the main looper, so
        // that message must run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse(MARKET), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareOffersAChooserWithTheStoreLink() {
        // Share leaves a chooser whose wrapped send intent carries plain text ending in a newline
        // and the store page link.
        navigation.getMenu().performIdentifierAction(R.id.nav_share, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=com.calteto.one"));
    }

    @Test
    public void privacyPolicyOpensItsAddressAndSurvivesHavingNoViewer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Checks are still off here, so the privacy policy's view intent is simply recorded as
        // started.
        assertTrue(activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        assertEquals("https://www.privacypolicygenerator.info/live.php?token=PRIVACY_POLICY_TOKEN",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // With checks on and no viewer registered, the same item must not throw, must still return
        // true and must start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        assertTrue(activity.onOptionsItemSelected(toolbar.getMenu().findItem(R.id.action_settings)));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void backWithTheDrawerShutAsksBeforeExit() {
        activity.onBackPressed();
        AlertDialog dialog = exitDialog();
        assertEquals("Thank You", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        // The negative button dismisses the dialog and finishes the activity; the positive button
        // rates instead, as the rate test shows.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the toolbar's first ImageButton child, where the drawer toggle's navigation icon
     * sits, and fails the test if there is none.
     */
    private View navigationButton() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("the toolbar has no drawer toggle");
    }

    /** Robolectric draws no frames, so this runs the drawer's per-frame slide for a second. */
    private void assertDrawerOpen(boolean open) {
        // Each step moves the clock 16 ms, then lets the drawer's scroller compute its position
        // for that time; 60 steps cover 960 ms.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertEquals(open, drawer.isDrawerOpen(GravityCompat.START));
    }

    /**
     * The latest dialog must be an androidx AlertDialog that is showing; any other dialog type
     * fails with a ClassCastException.
     */
    private AlertDialog exitDialog() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Lets an installed activity handle a view of this address, as a store app or browser would. */
    private void handle(String address) {
        // Each call adds one handler for a VIEW of exactly this Uri; the rate test adds the store
        // page first and MARKET later.
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.packageName = "handler";
        handler.activityInfo.name = "handler.View";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(address)), handler);
    }
}
