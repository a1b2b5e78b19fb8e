package com.alivewallpaperappinfo;

/** An app of the developer's app list, filled from its JSON. */
public class AppInfo {
	public String pkg;
	public String icon;
	public String title;

	/**
	 * Returns the field as it is, so null if it was never filled.
	 */
	public String getTitle() {
		return title;
	}
}
