/*
 * Presents a fixed HTML answer on why a link may report as already used, scrollable, under a
 * banner ad. onCreate loads the banner, prepares an interstitial, logs an analytics event for the
 * third detail page, and advances the counter iads held statically on
 * CoinSpinLinks_ActivityPrincipal. Back presses advance the same counter; each time it is at 2,
 * adz requests an interstitial and the counter resets to 1.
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

public class CoinSpinLinks_ActivityDetail3 extends Activity {

	TextView text_view3;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coinspinlinks_layoutdetail3);

		// The banner must be added to the LinearLayout with id adView before loadAd, since
		// findViewById returns that container from the layout set just above.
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
		String name = "Detail 3";
		Bundle bundle = new Bundle();
		// This page reports itself with id "3" and name "Detail 3"; changing these alters how its
		// views are counted in analytics.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"3");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,name);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Guide_App");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// Show an interstitial on every second screen change.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			// Example: if another screen left iads at 2, opening this page requests an
			// interstitial at once and leaves the counter at 1.
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}
		text_view3 = findViewById(R.id.text_view3);
		text_view3.setMovementMethod(new ScrollingMovementMethod());
		text_view3.setText(Html.fromHtml("<font color='#ffd000'><b>Why link not work and showing?</b></font><br><br>You already received the gift from this link?<br><br><b>▶ Answer</b><br>Links collected from official game and listed at app. Mostly there are limited Tips links given in different places, So if you already follow Coin Master fb page and clicked link from there and collected rewards tips. In such cases it may possible, your Tips links already used message."));

	}

	/**
	 * Requests a new interstitial; the listener shows it only after onAdLoaded, guarded by
	 * isLoaded.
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
		// Leaving by back counts as a screen change too, then super.onBackPressed finishes the
		// page.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		super.onBackPressed();
	}
}
