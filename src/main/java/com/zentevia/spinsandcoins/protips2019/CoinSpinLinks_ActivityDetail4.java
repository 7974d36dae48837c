/*
 * Shows a fixed HTML answer on how long links stay usable, in a scrollable view with a banner ad
 * in the adView container. During onCreate it loads the banner, creates an interstitial with the
 * shared unit id, logs a select-content event as the fourth detail page, and steps the static iads
 * counter on CoinSpinLinks_ActivityPrincipal. The same step runs on back press, and at 2 the
 * counter triggers adz and drops to 1.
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

public class CoinSpinLinks_ActivityDetail4 extends Activity {

	TextView text_view4;
	private AdView mAdView;
	private InterstitialAd mInterstitialAd;
	private FirebaseAnalytics mFirebaseAnalytics;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coinspinlinks_layoutdetail4);

		// Banner creation, sizing and unit id must all precede loadAd; the view is appended to the
		// adView LinearLayout in this page's layout.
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
		String name = "Detail 4";
		Bundle bundle = new Bundle();
		// Id "4" and name "Detail 4" identify this page among the detail screens sharing the
		// content type Guide_App.
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"4");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,name);
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"Guide_App");
		mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// Show an interstitial on every second screen change.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			// Counter trace: starting at 1, entering this page gives 2, backing out finds 2 and
			// requests an ad, resetting to 1, so ads fall on alternate counted steps.
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}
		text_view4 = findViewById(R.id.text_view4);
		// ScrollingMovementMethod lets the long answer scroll inside the text view itself.
		text_view4.setMovementMethod(new ScrollingMovementMethod());
		text_view4.setText(Html.fromHtml("<font color='#ffd000'><b>How many days old links we can use? (Link expiration period)</b></font><br><br><b>Answer -</b> Nice question from app users<br><br><font color='#f4e107'><b>▶ Rare Links</b></font><br>Some links are for limited period that will be shows expired message same day.(such links are rare.) Mostly we check all links and not add expired links.<br><br><font color='#f4e107'><b>▶ Normal Links</b></font><br>Normal links seems work for all users who using them first time. You can test this links any time, if you think some old links you missed."));

	}

	/**
	 * Loads an interstitial and shows it from onAdLoaded once loading completes; isLoaded is
	 * rechecked before show.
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
		// Counts leaving the page as a screen change before super.onBackPressed finishes it.
		if (CoinSpinLinks_ActivityPrincipal.iads == 2) {
			adz();
			CoinSpinLinks_ActivityPrincipal.iads=1;
		}else {
			CoinSpinLinks_ActivityPrincipal.iads++;
		}

		super.onBackPressed();
	}
}
