/*
 * Wallpaper service that creates a new PuppyEngine for each engine request and keeps the latest
 * one in the static currentEngine. It also keeps a static two-slot engines array that Daydream
 * reads to pause and resume engines.
 */
package com.zaldavia.xmaspuppy;

import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class LwpService extends AndroidLiveWallpaperService {
	public static PuppyEngine currentEngine;
	public static PuppyEngine[] engines = new PuppyEngine[2];
	public static final ListenerHolder sharedState = new ListenerHolder(); 

	@Override
	public WallpaperService.Engine onCreateEngine() {
		// Each new engine starts with the touch timer reset to now.
		BaseWallpaper.lastTouchTime = System.currentTimeMillis();
		currentEngine= new PuppyEngine(this);
		return currentEngine;
	}
}
