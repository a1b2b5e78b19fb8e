package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

/**
 * Wallpaper service. The scene is set up in onCreateApplication, with the same config as Daydream.
 */
public class LiveWallpaper extends LwpService {

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration(); 
		config.i = false;
		config.h = false;
		config.p = false;
		// only run the scene when the package name ends with this suffix
		if (getPackageName().substring(20).equals("xmaspuppy")) {
			initialize(new PuppyWallpaper(this), config);
		} else {
			// Other package names run with no listener.
			initialize(null, config);
		}
	}
}
