/*
 * Android wallpaper engine that stores LwpService.currentEngine in engines slot 1 when previewing
 * and slot 0 otherwise. It also ties accelerometer use to the engine's lifecycle: resume restarts
 * sensing after the engine resumes, and pause stops sensing before the engine pauses.
 */
package com.zaldavia.xmaspuppy;

import android.view.SurfaceHolder;

import com.badlogic.gdx.backends.android.AndroidWallpaperEngine;

final class PuppyEngine extends AndroidWallpaperEngine {

	final LwpService service;

	PuppyEngine(LwpService service) {
		super(service);
		this.service = service;
	}

	@Override
	public final void onSurfaceCreated(SurfaceHolder holder) {
		super.onSurfaceCreated(holder);

		if (isPreview()) {
			LwpService.engines[1] = LwpService.currentEngine;
		} else {
			LwpService.engines[0] = LwpService.currentEngine;
		}
	}

	@Override
	public final void onCreate(SurfaceHolder holder) {
		super.onCreate(holder);
	}

	@Override
	public final void resume() {
		super.resume();
		ListenerHolder state = LwpService.sharedState;
		// Skipped until a listener has been registered in the shared holder.
		if (state.listener != null) {
			state.listener.resumeSensing();
		}
	}

	@Override
	public final void pause() {
		ListenerHolder state = LwpService.sharedState;
		if (state.listener != null) {
			state.listener.pauseSensing();
		}
		super.pause();
	}
}
