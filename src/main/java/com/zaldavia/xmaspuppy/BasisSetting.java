/*
 * Base settings screen built from the settings preference resource. onCreate measures the display,
 * stores the icon size and the longer screen side, and listens for every preference change.
 * Preference clicks are dispatched by key to image picking, launcher-icon hiding, store and share
 * links, and two hooks that subclasses override. A picked image comes back through
 * onActivityResult and is compressed into the app's files directory. BaseWallpaper is then
 * flagged; any preference change also sets BaseWallpaper.firstFrame.
 */
package com.zaldavia.xmaspuppy;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.DisplayMetrics;
import android.widget.Toast;

import java.io.File;

public class BasisSetting extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener {
	protected String packageName;
	/**
	 * Replaced in onCreate by the longer display side, so 800 holds only before that.
	 */
	protected int screenSize = 800;
	protected SharedPreferences preferences = null;
	protected PackageManager packageManager;
	protected ComponentName launcherComponent;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packageName = getPackageName();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		AppLinks.iconSize = metrics.densityDpi / 3;
		// Uses the longer side, unlike the launcher; for example, 1080 by 1920 gives 1920.
		screenSize = metrics.heightPixels > metrics.widthPixels ? metrics.heightPixels
				: metrics.widthPixels;
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferences.registerOnSharedPreferenceChangeListener(this);
		addPreferencesFromResource(R.xml.settings);
		packageManager = getPackageManager();
		// The launcher activity whose enabled state the remove-icon setting toggles.
		launcherComponent = new ComponentName(this, ActivityL.class);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 matches the picker started for load_image_key. A pick that returns no
		// data is skipped.
		if (requestCode == 0 && data != null) {
			Uri selectedUri = data.getData();
			String selectedPath= ImageUtils.getRealPathFromUri(this, selectedUri);
			String filesPath = getFilesDir().getPath();
			File selectedFile = new File(selectedPath);
			File bgFile = new File(filesPath + "/xxoo_p.jpg");
			int maxSize=512;
			// A longer side above 700 allows 1024 pixels; for example, 1920 gives 1024, while 640
			// keeps 512.
			if (screenSize > 700)maxSize = 1024;
			Boolean result;
			if (selectedFile.exists()) {
				result = ImageUtils.compressToJpegFile(selectedPath, bgFile, maxSize);
			} else {
				result = false;
			}
			// dirty is set only when compression succeeded, while firstFrame is set in either
			// case.
			if (result) {
				BaseWallpaper.dirty = true;
			}
			BaseWallpaper.firstFrame = true;
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		BaseWallpaper.firstFrame = true;
	}
	
	protected void openFreeAppsTop(){};
	
	protected void openFreeApps(){};

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		try {
			if (preference.getKey() != null) {
				if (preference.getKey().equals("load_image_key")) {
					Intent intent = new Intent();
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] { "image/jpeg", "image/png" });
					intent.setAction(Intent.ACTION_GET_CONTENT);
					startActivityForResult(intent, 0);
				}else if (preference.getKey().equals("settings_remove_icon_key")) {
					boolean is_remove = preferences.getBoolean("settings_remove_icon_key", false);
					if (is_remove) {
						// DONT_KILL_APP changes the launcher entry's enabled state without
						// stopping the running process.
						packageManager.setComponentEnabledSetting(launcherComponent,PackageManager.COMPONENT_ENABLED_STATE_DISABLED,PackageManager.DONT_KILL_APP);
					} else {
						packageManager.setComponentEnabledSetting(launcherComponent,PackageManager.COMPONENT_ENABLED_STATE_ENABLED,PackageManager.DONT_KILL_APP);
					}
				} else if (preference.getKey().equals("more_free_apps_top")) {
					openFreeAppsTop();
				} else if (preference.getKey().equals("more_free_apps")) {
					openFreeApps();
				} else if (preference.getKey().equals("more_devid_apps")) {
	                final Uri marketUri = Uri.parse(AppLinks.developerPageUrl());
	                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
					startActivity(intent);
				} else if (preference.getKey().equals("share_this_app")) {
					Intent intent = new Intent(Intent.ACTION_SEND);
					intent.setType("text/plain");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							getResources().getString(R.string.app_name));
					intent.putExtra(Intent.EXTRA_TEXT,
							AppLinks.shareText(packageName));
					startActivity(Intent.createChooser(intent,getText(R.string.app_name)));
				} else if (preference.getKey().equals("comment_this_app")) {
					final Uri marketUri = Uri.parse(AppLinks.storeUrl(packageName));
					Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
					startActivity(intent);
				} else {
					// Unknown keys and null keys return false so the default handling applies;
					// handled keys return true.
					return false;
				}
				return true;
			} else {
				return false;
			}
		} catch (Exception exception) {
			// Any failure, such as no app to handle an intent, shows the not_available toast and
			// reports the click as unhandled.
			Toast.makeText(this, R.string.not_available, Toast.LENGTH_LONG).show();
			return false;
		}
	}
}
