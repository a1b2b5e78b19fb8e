/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

/** Size of a banner in dp; -1 is the full width. */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);
	public static final AdSize SMART_BANNER = new AdSize(-1, 50);

	public final int width;
	public final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
