/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.backends.android;

import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.ApplicationListener;

/** Live wallpaper service: one app, which its engines hand their surface, visibility and touches. */
public class AndroidLiveWallpaperService extends WallpaperService {
	AndroidApp app;
	/** How many of its engines are visible: the app pauses when none is. */
	int visibleEngines;

	/** Called by the first engine whose surface is created while there is no app; starts it by initialize. */
	public void onCreateApplication() {
	}

	/** Starts the app; it renders once an engine is visible. */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		app = new AndroidApp(this, listener);
	}

	@Override
	public WallpaperService.Engine onCreateEngine() {
		return new AndroidWallpaperEngine(this);
	}
}
