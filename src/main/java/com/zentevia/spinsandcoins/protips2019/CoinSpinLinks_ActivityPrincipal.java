/*
 * Builds the main screen as one column of buttons: four fixed buttons that start the tip screens,
 * then one button for each non-null slot of the splash's two static link arrays, web links before
 * rewards links, each opening its URL with a view intent. addButton appends to layout_buttons, so
 * buttons appear in call order and the layout must be found before the first call. iads is static
 * and shared across screens; tests reset it to 1 before building this activity.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public class CoinSpinLinks_ActivityPrincipal extends Activity {

    public static final String MyAdmob_Banner_ID = "ca-app-pub-3940256099942544/6300978111";
    public static final String MyAdmob_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    // screen changes counted by the tips, an interstitial on every second one
    public static int iads = 1;

    LinearLayout layout_buttons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coinspinlinks_layoutprincipal);

        // Must be assigned before the first addButton call, which appends to it.
        layout_buttons = findViewById(R.id.layout_buttons);

        // The tips take child indexes 0 to 3, so tip n is child n-1 and the first link, when there
        // is one, is child 4.
        addButton(getString(R.string.coinspinlinks_tip, 1), new Intent(this, CoinSpinLinks_ActivityDetail1.class));
        addButton(getString(R.string.coinspinlinks_tip, 2), new Intent(this, CoinSpinLinks_ActivityDetail2.class));
        addButton(getString(R.string.coinspinlinks_tip, 3), new Intent(this, CoinSpinLinks_ActivityDetail3.class));
        addButton(getString(R.string.coinspinlinks_tip, 4), new Intent(this, CoinSpinLinks_ActivityDetail4.class));

        // links downloaded by the splash, web links first
        for (String[] links : new String[][] {CoinSpinLinks_ActivityMain.mylinkweb, CoinSpinLinks_ActivityMain.mylinkrewards}) {
            for (String link : links) {
                // Slots the download left empty stay null and are skipped, so with no links only
                // the four tips show.
                if (link != null) {
                    addButton(link, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                }
            }
        }
    }

    /**
     * Each button keeps its own intent, built and parsed once here; a click only starts it.
     */
    private void addButton(String label, final Intent intent) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(intent);
            }
        });
        layout_buttons.addView(button);
    }
}
