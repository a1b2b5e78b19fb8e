/*
 * Settings screen that adds a top banner, an optional interstitial and analytics to the base
 * settings. onCreate always loads the banner. It loads an interstitial only once the first run is
 * more than fourteen days old. onResume then rolls dice to decide whether that interstitial may
 * show or the offer wall opens instead. The shared flag showInterstitial is read only when the
 * interstitial finishes loading, so its value at that moment decides whether the interstitial
 * appears.
 */
package com.zaldavia.xmaspuppy;

import android.os.Bundle;
import android.preference.PreferenceCategory;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class ActivityS extends BasisSetting {
	AdView adView = null;
	LinearLayout layout;
	public InterstitialAd interstitialAd = null;
	/**
	 * Set in onResume and read by the interstitial load listener. It starts false, so a load that
	 * finishes before a qualifying onResume shows nothing.
	 */
	boolean showInterstitial = false;

	private Random random = new Random();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// interstitials only after 14 days
		boolean showInter = System.currentTimeMillis() - AppLinks.firstRunTime > 1209600000L;
		try {
			AppAdLoader.init(this,
					(PreferenceCategory) findPreference("recommended_title"),
					NodeSource.NodeRce);
			// Sets the banner layout as the content view; it must hold adview_top for the banner
			// below.
			setContentView(R.layout.adview_banners);
			layout = findViewById(R.id.adview_top);
			AppBrain.init(this);
			adView = new AdView(this);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.SMART_BANNER);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			adView.setAdListener(new AdLoadListener() {
				public final void onAdLoaded() {
					layout.removeView(adView);
					layout.addView(adView);
				}
			});
			if (showInter) {
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
				AdRequest adRequest1 = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest1);
				interstitialAd.setAdListener(new AdLoadListener() {
					public final void onAdLoaded() {
						if (showInterstitial)interstitialAd.show();
					}
				});

			}
		} catch (Exception e) {

		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		float rnd = random.nextFloat();
		// About one resume in five enters here. nextInt(10) gives 0 to 9, and the even values 0,
		// 2, 4, 6 and 8 arm the interstitial. That gives each outcome roughly a one in ten chance
		// per resume.
		if (0.35F < rnd && rnd < 0.55F) {
			int choice = random.nextInt(10);
			if (choice % 2 == 0) {
				showInterstitial = true;
			}else{
				showInterstitial = false;
				AppBrain.getAds().showOffers(this);
			}
		}
		if (adView != null) adView.resume();
	}

	@Override
	public void onPause() {
		if (adView != null)adView.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (adView != null) adView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
	}

	@Override
	protected void onStop() {
		FlurryAgent.onEndSession(this);
		super.onStop();
	}
	
	@Override
	protected final void openFreeAppsTop() {
		AppBrain.getAds().showOffers(this);
	}

	@Override
	protected final void openFreeApps() {
		AppBrain.getAds().showOffers(this);
	}

}
