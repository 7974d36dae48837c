/*
 * Displays a fixed HTML answer about protecting a village, in a scrollable text view below a
 * banner ad. On creation it loads the banner, sets up an interstitial, sends an analytics
 * select-content event tagged as the second detail page, and advances the iads counter shared
 * through a static field of CoinSpinLinks_ActivityPrincipal. The same counter step runs again on
 * back press, so entering and leaving this page both count toward the next interstitial.
 */
package com.zentevia.spinsandcoins.protips2019;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

public class CoinSpinLinks_ActivityDetail2 extends Activity {

	TextView text_view2;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private FirebaseAnalytics mFirebaseAnalytics;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coinspinlinks_layoutdetail2);

		// The banner view is created here and added to the adView LinearLayout from the layout
		// file; SMART_BANNER lets the ad size follow the screen width.
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(CoinSpinLinks_ActivityPrincipal.MyAdmob_Banner_ID);
		LinearLayout layout = findViewById(R.id.adView);
		layout.addView(mAdView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		// Start loading the ad.
		mAdView.loadAd(adRequest1);

		// Create an ad.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(CoinSpinLinks_ActivityPrincipal.MyAdmob_INTERSTITIAL_ID);

		//FIREBASE ANALYTICS /////

		mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
		String name = "Detail 2";
		Bundle bundle = new Bundle();
		// Id "2" and name "Detail 2" separate this page's events from the other detail pages that
		// log the same content type.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"2");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,name);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Guide_App");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// Show an interstitial on every second screen change.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			// Reaching 2 triggers adz and sets the counter to 1, so with a start value of 1 every
			// second counted step, entry or back press, requests an interstitial.
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		text_view2 = findViewById(R.id.text_view2);
		text_view2.setMovementMethod(new ScrollingMovementMethod());
		text_view2.setText(Html.fromHtml("<font color='#ffd000'><b>How to protect your village coin master game?</b></font><br><br><b>Answer:</b> There are two ways to protect your village in Coin master game.<br><br><font color='#f4e107'><b>▶ Secure village by using shields</b></font><br>when a player come on your village the shield will protect your tips items automatically and break in the process.<br><br><font color='#f4e107'><b>▶ Secure village from by hatching the Rhino pet links</b></font><br>Protect village by hatching the Rhino pet links. When you do not have any shields, the Rhino will have a certain percentage of chance."));

	}

	/**
	 * The request is asynchronous: show is called from onAdLoaded, not here, so nothing is shown
	 * if loading fails.
	 */
	private void adz() {
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Steps the shared counter before super.onBackPressed closes this page, so adz is invoked
		// while the activity is still in place.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		super.onBackPressed();
	}
}
