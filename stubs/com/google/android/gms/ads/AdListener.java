/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

/** Hears of the ads' loads. */
public abstract class AdListener {
	public void onAdLoaded() {
	}
}
