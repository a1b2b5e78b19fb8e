/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; showing it shows nothing, it only counts. */
public final class InterstitialAd extends AdLoader {
	public int shown;

	public InterstitialAd(Context context) {
	}

	public void show() {
		if (loaded) {
			shown++;
		}
	}
}
