package com.zaldavia.xmaspuppy;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Keeps the time of the app's first run in the preferences and reads it when the process starts. */
public class PuppyApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// The time is written only on the first run, so later starts keep it. commit() writes
		// before it returns.
		if (!prefs.contains("first_run_time")) {
			prefs.edit().putLong("first_run_time", System.currentTimeMillis()).commit();
		}
		// This replaces the default in AppLinks, which is only the time the class was loaded.
		AppLinks.firstRunTime = prefs.getLong("first_run_time", 0L);
	}
}
