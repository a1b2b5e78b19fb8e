/* Stand-in for the AppBrain ad service: it is initialized, and showing its offers shows a plain notice. */
package com.appbrain;

import android.content.Context;

/** The AppBrain service. */
public final class AppBrain {
	private static final Offers offers = new Offers();
	static boolean initialized;

	/** Initializes the service. */
	public static void init(Context context) {
		initialized = true;
	}

	/** The offers. */
	public static Offers getAds() {
		return offers;
	}
}
