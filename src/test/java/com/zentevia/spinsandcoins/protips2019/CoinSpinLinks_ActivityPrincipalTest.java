/*
 * Robolectric tests for the main screen's buttons, set up by writing straight into the splash's
 * static link arrays before the activity is built. With one web link and one rewards link, the
 * layout holds six buttons, the four tips first and then the two links in that order, and tapping
 * a link gives a view intent for its URL. With no links, only the four tips remain.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CoinSpinLinks_ActivityPrincipalTest {

    @Before
    public void setUp() {
        // Cleared so that links left by other tests add no buttons.
        Arrays.fill(CoinSpinLinks_ActivityMain.mylinkweb, null);
        Arrays.fill(CoinSpinLinks_ActivityMain.mylinkrewards, null);
    }

    @Test
    public void showsLoadedLinksAndOpensTheTappedOne() {
        CoinSpinLinks_ActivityMain.mylinkweb[0] = "http://web.example/a";
        CoinSpinLinks_ActivityMain.mylinkrewards[0] = "http://rewards.example/b";
        Activity principal = Robolectric.buildActivity(CoinSpinLinks_ActivityPrincipal.class).setup().get();
        LinearLayout buttons = principal.findViewById(R.id.layout_buttons);
        // Four tips, one web link and one rewards link.
        assertEquals(6, buttons.getChildCount());

        // the tip buttons come first; CoinSpinLinks_ActivityDetailTest opens each through them
        String[] links = {"http://web.example/a", "http://rewards.example/b"};
        for (int i = 0; i < 2; i++) {
            // Index 4 holds the web link and index 5 the rewards link.
            Button link = (Button) buttons.getChildAt(4 + i);
            assertEquals(links[i], link.getText().toString());
            link.performClick();
            // Robolectric records the started intent rather than leaving the app, so each click
            // can be checked in turn.
            Intent opened = shadowOf(principal).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(Uri.parse(links[i]), opened.getData());
        }
    }

    @Test
    public void showsOnlyTheTipsWhenNoLinksLoaded() {
        Activity principal = Robolectric.buildActivity(CoinSpinLinks_ActivityPrincipal.class).setup().get();
        assertEquals(4, ((LinearLayout) principal.findViewById(R.id.layout_buttons)).getChildCount());
    }
}
