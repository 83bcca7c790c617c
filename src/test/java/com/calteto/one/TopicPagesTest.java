/*
 * Checks that each of MainActivity's thirteen rows starts its own topic activity, and that the
 * topic first shows a wait dialog, then loads its asset page into the WebView and dismisses the
 * dialog after a delay. A second test destroys a topic before the delay ends and expects the
 * dialog closed and nothing loaded.
 */
package com.calteto.one;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TopicPagesTest {
    /**
     * Index i is the activity that row i must start; the last row, MISCELLANEOUS, opens
     * MiscActivity itself.
     */
    private static final Class<?>[] TOPICS = {
            WritingActivity.class, SellingActivity.class, RentingActivity.class, SocialActivity.class,
            FinanceActivity.class, FreelanceActivity.class, NewsActivity.class, GivingActivity.class,
            ConsumerActivity.class, TranslateActivity.class, ShoppingActivity.class, FundingActivity.class,
            MiscActivity.class,
    };

    @Test
    public void eachRowOpensItsTopicWhichLoadsItsOwnPageAfterTheWait() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A topic missing from the manifest then fails to start, as it would on a device.
        shadowOf(main.getApplication()).checkActivities(true);
        ListView list = main.findViewById(R.id.ListView);
        Set<String> pages = new HashSet<>();
        for (int row = 0; row < 13; row++) {
            // The clicked row's position and id both equal its index.
            list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(TOPICS[row].getName(), opened.getComponent().getClassName());

            // Building with the started intent runs the topic as it would start from the list.
            MiscActivity topic = (MiscActivity) Robolectric
                    .buildActivity(TOPICS[row].asSubclass(MiscActivity.class), opened).setup().get();
            ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertEquals("Please wait...", shadowOf(wait).getMessage());
            WebView page = topic.findViewById(R.id.simpleWebView14);
            assertTrue(wait.isShowing());
            // Right after setup the dialog is up and the WebView has loaded nothing.
            assertNull(shadowOf(page).getLastLoadedUrl());

            // Three seconds of clock time is enough for the delayed load to run and the dialog to
            // close.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(wait.isShowing());
            assertEquals("file:///android_asset/" + topic.fileName, shadowOf(page).getLastLoadedUrl());
            // Opening the asset proves the page ships with the app; a missing file throws
            // IOException and fails the test.
            topic.getAssets().open(topic.fileName).close();
            pages.add(topic.fileName);
        }
        assertEquals("misce.html", new MiscActivity().fileName);
        // Thirteen distinct names mean no two topics share a page.
        assertEquals(13, pages.size());
    }

    @Test
    public void leavingDuringTheWaitClosesTheDialogAndLoadsNothing() {
        ActivityController<MiscActivity> topic = Robolectric.buildActivity(MiscActivity.class).setup();
        ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
        WebView page = topic.get().findViewById(R.id.simpleWebView14);
        // Leaving before the wait ends must close the dialog and, once the delay has passed, leave
        // nothing loaded.
        topic.pause().stop().destroy();
        assertFalse(wait.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(page).getLastLoadedUrl());
    }
}
