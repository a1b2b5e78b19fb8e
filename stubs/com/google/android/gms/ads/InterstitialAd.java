/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad; there is none to show. */
public final class InterstitialAd extends AdLoader {
	public InterstitialAd(Context context) {
	}

	public void show() {
	}
}
