/* Stand-in for the AppBrain ad service: it is initialized, and showing its offers shows a plain notice. */
package com.appbrain;

import android.content.Context;

/** The AppBrain service. */
public final class e_2 {
	private static final Offers offers = new Offers();
	static boolean initialized;

	/** Initializes the service. */
	public static void a(Context context) {
		initialized = true;
	}

	/** The offers. */
	public static Offers a() {
		return offers;
	}
}
