package com.zaldavia.xmaspuppy;

/** The app's links and the values its screens share. */
public final class AppLinks {
	/** Size of the recommended apps' icons in pixels, set from the display by the screens. */
	public static int iconSize = 48;
	/** Time of the app's first run, read by PuppyApplication when the process starts. */
	public static long firstRunTime = System.currentTimeMillis();

	/** The store page of a package. */
	public static String storeUrl(String packageName) {
		// The market: scheme opens the store app directly. When no activity handles it, the
		// settings screen shows a "not available" message instead.
		return "market://details?id=" + packageName;
	}

	/** The developer's page in the store. */
	public static String developerPageUrl() {
		return "market://search?q=pub:Zaldavia";
	}

	/** The text shared by "share this app". */
	public static String shareText(String packageName) {
		// This is a web address, so people who receive it can open it even without the store app.
		return "Check out this live wallpaper: https://play.google.com/store/apps/details?id=" + packageName;
	}

	/** Address of the developer's app list; the real one is not in the shipped code, this is a placeholder. */
	public static String getAppListUrl() {
		return "https://apps.zaldavia.invalid/applist.json";
	}
}
