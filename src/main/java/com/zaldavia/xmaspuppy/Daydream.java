/*
 * Screen saver that shows the scene while dreaming and holds the live wallpaper engines still
 * meanwhile. Attaching pauses engine slot 0 if present, and slot 1 only when it is visible.
 * Stopping the dream resumes the same slots under the same checks and sets
 * BaseWallpaper.firstFrame.
 */
package com.zaldavia.xmaspuppy;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidDaydream;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class Daydream extends AndroidDaydream {

	@Override
	public void onAttachedToWindow() {
		if (LwpService.engines != null) {
			if (LwpService.engines[0] != null)LwpService.engines[0].pauseEngine();
			if (LwpService.engines[1] != null && LwpService.engines[1].isVisible())LwpService.engines[1].pauseEngine();
		}
		super.onAttachedToWindow();
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration(); 
		config.i = false;
		config.h = false;
		config.p = false;
		// daydream_key defaults to true, which makes the dream non-interactive, so by default a
		// touch ends it.
		setInteractive(!sharedPref.getBoolean("daydream_key", true));
		setFullscreen(true);
		// only run the scene when the package name ends with this suffix
		if (getPackageName().substring(20).equals("xmaspuppy")) {
			initialize(new PuppyWallpaper(this), config);
		} else {
			initialize(null, config);
		}
	}

	@Override
	public void onDreamingStopped() {
		super.onDreamingStopped();
		BaseWallpaper.firstFrame = true;
		if (LwpService.engines != null) {
			if (LwpService.engines[0] != null)LwpService.engines[0].resumeEngine();
			if (LwpService.engines[1] != null && LwpService.engines[1].isVisible())LwpService.engines[1].resumeEngine();
		}
	}
}
