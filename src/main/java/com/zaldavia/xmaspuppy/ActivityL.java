/*
 * Launcher screen that adds an ad banner, an occasional offer wall and analytics sessions to the
 * base launcher's buttons. onCreate puts the banner into a layout that exists only after the base
 * class has set the content view. The lifecycle methods pause, resume and destroy that same
 * banner. The two button hooks from the base class are filled in here: the wallpaper button opens
 * the offer wall and the remove-ads button opens a store page.
 */
package com.zaldavia.xmaspuppy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ActivityL extends BasisLauncher {
	AdView adView = null;
	LinearLayout layout;
	private Random random = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setMode(AdKind.NORMAL);
		// Any failure during ad setup is swallowed, so the screen still opens without a banner.
		try{
			layout = findViewById(R.id.adview_id);
			layout.setMinimumWidth(screenSize);
			AppBrain.init(this);
			adView = new AdView(this);
			adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
			adView.setAdSize(AdSize.BANNER);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// Removing first means a later load does not add a banner that is already in the
			// layout, which addView would refuse.
			adView.setAdListener(new AdLoadListener() {
				public final void onAdLoaded() {
					layout.removeView(adView);
					layout.addView(adView);
				}
			});
		}catch(Exception e){	
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		float rnd = random.nextFloat();
		// Only values strictly between 0.15 and 0.35 pass, so about one resume in five opens the
		// offer wall.
		if (0.15F < rnd && rnd < 0.35F){		
			AppBrain.getAds().showOffers(this);
		}
		if (adView != null)adView.resume();
	}

	@Override
	public void onPause() {
		if (adView != null) adView.pause();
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
	protected final void openWallpapers() {
		AppBrain.getAds().showOffers(this);
	}

	@Override
	protected final void removeAds() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.storeUrl("com.zaldavia.xmascatpro")));
		startActivity(intent);
	}

}
