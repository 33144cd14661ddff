/*
 * Drives MainActivity under Robolectric and checks it by reading its fields directly. Each test
 * starts a fresh activity and moves it through spinner selections and prev/next clicks. It then
 * compares the drawable resource and the text on screen with the expected tutorial step.
 * Interstitials are counted from the log lines the stub InterstitialAd writes on show, and the
 * banner is checked by the colour the stub AdView paints in loadAd.
 */
package com.ixvidex.ytech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs the work posted during start-up, so each test begins from
        // the state that start-up leaves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void select(int position) {
        // Passing false jumps straight to the position, and the idle afterwards lets the selection
        // callback run before any assertion.
        activity.spin.setSelection(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShows(int drawable, String step) {
        // Compares the resource id Robolectric recorded when the drawable was created, not its
        // pixels.
        assertEquals(drawable, shadowOf(activity.img.getDrawable()).getCreatedFromResId());
        assertEquals(step, activity.tv.getText().toString());
    }

    private int interstitialsShown() {
        // Counts every line logged under this tag since the test began; the stub writes one per
        // show().
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void startShowsTutorialOneStepOneAndAllSevenTutorials() {
        assertShows(R.drawable.tut101, "STEP 1");
        assertEquals(7, activity.spin.getAdapter().getCount());
        // A null convertView makes the adapter inflate a fresh row, and 6 is the last of seven.
        View row = activity.spin.getAdapter().getView(6, null, activity.spin);
        assertEquals("CLOTH & SKIN COLORISATION", ((TextView) row.findViewById(R.id.textView)).getText().toString());
        ImageView thumbnail = row.findViewById(R.id.imageView);
        assertEquals(R.drawable.t07, shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pickingATutorialRestartsItAtStepOneAtTheTop() {
        activity.next.performClick();
        activity.scr.scrollTo(0, 100);
        select(4);
        assertEquals("HAIR COLORISATION - II", ShadowToast.getTextOfLatestToast());
        // The test expects stut to be the spinner position plus one: position 4 gives 5.
        assertEquals(5, activity.stut);
        assertShows(R.drawable.tut501, "STEP 1");
        assertEquals(0, activity.scr.getScrollY());
    }

    @Test
    public void nextPagesForwardAndDoesNothingOnTheLastStep() {
        select(3);
        activity.next.performClick();
        assertShows(R.drawable.tut402, "STEP 2");
        activity.next.performClick();
        activity.next.performClick();
        // Tutorial four has three steps, so the third click leaves the image at tut403 and stp at
        // 3.
        assertShows(R.drawable.tut403, "STEP 3");
        assertEquals(3, activity.stp);
    }

    @Test
    public void prevPagesBackAndDoesNothingOnStepOne() {
        select(1);
        activity.prev.performClick();
        assertShows(R.drawable.tut201, "STEP 1");
        activity.next.performClick();
        activity.next.performClick();
        activity.prev.performClick();
        assertShows(R.drawable.tut202, "STEP 2");
    }

    @Test
    public void tutorialOneHasItsTwoSteps() {
        activity.next.performClick();
        activity.next.performClick();
        assertShows(R.drawable.tut102, "STEP 2");
        activity.prev.performClick();
        activity.prev.performClick();
        assertShows(R.drawable.tut101, "STEP 1");
    }

    @Test
    public void everyThirdSelectionShowsTheInterstitialAndLoadsTheNext() {
        // The counts assume the start-up selection is the first: selecting 1 and then 2 makes the
        // third selection and one show, and selecting 3, 4 and 5 makes the sixth and a second
        // show.
        assertTrue(activity.mInterstitialAd.isLoaded());
        select(1);
        assertEquals(0, interstitialsShown());
        select(2);
        assertEquals(1, interstitialsShown());
        // Loaded again after a show means the activity's onAdClosed, which the stub calls from
        // show(), requested a new ad.
        assertTrue(activity.mInterstitialAd.isLoaded());
        select(3);
        select(4);
        select(5);
        assertEquals(2, interstitialsShown());
    }

    @Test
    public void bannerIsGivenAnAdRequest() {
        AdView banner = activity.findViewById(R.id.adView);
        // Only the stub's loadAd gives the banner a ColorDrawable background, so this proves
        // loadAd was called.
        assertTrue(banner.getBackground() instanceof ColorDrawable);
    }
}
