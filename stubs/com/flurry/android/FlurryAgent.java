/* Stand-in for Flurry analytics: sessions are counted here, nothing is sent. */
package com.flurry.android;

import android.content.Context;

/** Analytics sessions. */
public final class FlurryAgent {
	/** Sessions started and not yet ended. */
	public static int openSessions;

	public static void onStartSession(Context context, String apiKey) {
		openSessions++;
	}

	public static void onEndSession(Context context) {
		openSessions--;
	}
}
