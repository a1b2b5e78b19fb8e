/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.backends.android;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

/** Wallpaper engine: hands the service's app its surface, visibility and touches. */
public class AndroidWallpaperEngine extends WallpaperService.Engine {
	private final AndroidLiveWallpaperService service;

	public AndroidWallpaperEngine(AndroidLiveWallpaperService service) {
		service.super();
		this.service = service;
	}

	@Override
	public void onCreate(SurfaceHolder holder) {
		super.onCreate(holder);
		setTouchEventsEnabled(true);
	}

	@Override
	public void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);
		if (service.app == null) {
			service.onCreateApplication();
		}
	}

	@Override
	public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		super.onSurfaceChanged(holder, format, width, height);
		if (service.app != null) {
			service.app.resize(width, height);
		}
	}

	@Override
	public void onVisibilityChanged(boolean visible) {
		super.onVisibilityChanged(visible);
		if (visible) {
			resume();
		} else {
			pause();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
		if (service.app != null) {
			service.app.input.onTouch(event);
		}
	}

	/** Resumes: frames render. */
	public void resume() {
		service.visibleEngines++;
		if (service.app != null) {
			service.app.resume();
		}
	}

	/** Pauses: frames stop once no engine of the service is visible. */
	public void pause() {
		service.visibleEngines = Math.max(service.visibleEngines - 1, 0);
		if (service.app != null && service.visibleEngines == 0) {
			service.app.pause();
		}
	}

	public void pauseEngine() {
		pause();
	}

	public void resumeEngine() {
		resume();
	}
}
