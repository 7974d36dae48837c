/*
 * Robolectric tests for the four tip screens, reached as a user would: by clicking a main-screen
 * button and then building whichever activity the recorded intent names. One test checks each
 * tip's question text, its banner and the analytics line logged under the FirebaseAnalytics tag.
 * The other checks when interstitial dialogs appear as tips are opened and left.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinSpinLinks_ActivityDetailTest {

    private Activity principal;

    @Before
    public void setUp() {
        // The counter is static and outlives each test in the same JVM, so without this reset the
        // dialog counts checked below would depend on test order.
        CoinSpinLinks_ActivityPrincipal.iads = 1;
        principal = Robolectric.buildActivity(CoinSpinLinks_ActivityPrincipal.class).setup().get();
    }

    // opens tip n as the main screen does, through its button
    private Activity openTip(int n) throws Exception {
        ((LinearLayout) principal.findViewById(R.id.layout_buttons)).getChildAt(n - 1).performClick();
        // The click only records the intent and launches nothing, so the test builds the named
        // class itself with that intent.
        Intent intent = shadowOf(principal).getNextStartedActivity();
        Activity tip = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // Runs the tasks posted to the main looper, such as an ad load callback, before the caller
        // checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return tip;
    }

    @Test
    public void eachTipShowsItsQuestionAndBannerAndLogsItsEvent() throws Exception {
        String[] questions = {"Why some days links", "How to protect your village", "Why link not work", "How many days old links"};
        int[] texts = {R.id.text_view1, R.id.text_view2, R.id.text_view3, R.id.text_view4};
        for (int n = 1; n <= 4; n++) {
            Activity tip = openTip(n);
            assertTrue(((TextView) tip.findViewById(texts[n - 1])).getText().toString().startsWith(questions[n - 1]));
            assertTrue(((LinearLayout) tip.findViewById(R.id.adView)).getChildAt(0) instanceof AdView);
            // Log entries pile up across the loop, so entry n-1 belongs to tip n; for example, the
            // third tip's line sits at index 2 and must contain item_id=3.
            String event = ShadowLog.getLogsForTag("FirebaseAnalytics").get(n - 1).msg;
            assertTrue(event, event.startsWith("select_content") && event.contains("item_id=" + n));
        }
    }

    @Test
    public void interstitialShowsOnEverySecondScreenChange() throws Exception {
        for (int n = 1; n <= 2; n++) {
            Activity tip = openTip(n);
            // Trace: opening tip 1 shows no dialog and leaving it shows the first; opening tip 2
            // adds none and leaving it adds the second, so the counts run 0, 1, 1, 2.
            assertEquals(n - 1, ShadowDialog.getShownDialogs().size());
            tip.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(n, ShadowDialog.getShownDialogs().size());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
