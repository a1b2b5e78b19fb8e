/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

/** An ad request. */
public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
