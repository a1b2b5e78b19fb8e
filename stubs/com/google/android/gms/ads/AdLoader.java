/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** What a banner and an interstitial share: a unit id, a listener, and a load that reports loaded. */
abstract class AdLoader {
	private final Handler handler = new Handler(Looper.getMainLooper());
	String adUnitId;
	AdListener listener;

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onAdLoaded();
				}
			}
		});
	}
}
