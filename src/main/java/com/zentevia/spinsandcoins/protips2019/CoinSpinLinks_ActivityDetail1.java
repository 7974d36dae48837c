/*
 * Shows one fixed question-and-answer page as HTML in a scrollable text view, with a banner ad and
 * an occasional full-screen interstitial. onCreate loads the banner, prepares the interstitial,
 * logs an analytics event for this page, then steps the static counter iads kept on
 * CoinSpinLinks_ActivityPrincipal. Pressing back steps the same counter, and whenever it is found
 * at 2, adz requests an interstitial and the counter drops back to 1.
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

public class CoinSpinLinks_ActivityDetail1 extends Activity {

	TextView text_view1;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coinspinlinks_layoutdetail1);

		// The banner is built in code and placed inside the LinearLayout with id adView, so that
		// container must exist in this layout; its unit id is a static constant on the principal
		// activity.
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
		String name = "Detail 1";
		Bundle bundle = new Bundle();
		// Item id "1" and name "Detail 1" mark this as the first detail page, so analytics can
		// tell the four detail pages apart under the shared content type.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"1");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,name);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Guide_App");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// Show an interstitial on every second screen change.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			// Counter trace: arriving with iads at 1 raises it to 2 with no ad; pressing back then
			// finds 2, requests an interstitial and resets to 1.
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		text_view1 = findViewById(R.id.text_view1);

		text_view1.setMovementMethod(new ScrollingMovementMethod());
		text_view1.setText(Html.fromHtml("<font color='#ffd000'><b>Why some days links, coins or spin links are not available?</b></font><br><br><b>Answer:</b><br><br>In reality every single recorded connection are gathered from various open wellsprings of tips, for the most part interfaces shared by authority diversion, in this way, its relies upon Coin Master to give spin, coin or link (links).<br><br>Some days spins, coin or spin and coin both connection not gave, so it not refreshed in application to give you more tips and connections"));

	}

	/**
	 * Starts the ad request, then attaches a listener that shows the interstitial only once
	 * onAdLoaded fires, checking isLoaded again before show.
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
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		super.onBackPressed();


	}
}
