/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

/**
 * A running app: created at the screen's size, it renders a frame about 60 times a second on the main looper
 * while resumed. Its globals are set in g while it runs.
 */
final class AndroidApp implements Runnable {
	static final long FRAME_MILLIS = 16L;

	final ApplicationListener listener;
	final Graphics graphics;
	final Input input = new Input();
	private final Files files;
	private final GL20 gl = new GL20();
	private final Handler handler = new Handler(Looper.getMainLooper());
	boolean resumed;
	private long lastFrame;

	AndroidApp(Context context, ApplicationListener listener) {
		this.listener = listener;
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		graphics = new Graphics(metrics.widthPixels, metrics.heightPixels, metrics.density);
		files = new Files(context.getAssets());
		install();
		// Created in the constructor; libGDX creates the listener when the surface first changes.
		if (listener != null) {
			listener.create();
			listener.resize(graphics.width, graphics.height);
		}
	}

	private void install() {
		Gdx.graphics = graphics;
		Gdx.input = input;
		Gdx.files = files;
		Gdx.gl = gl;
	}

	void resize(int width, int height) {
		graphics.width = width;
		graphics.height = height;
		install();
		if (listener != null) {
			listener.resize(width, height);
		}
	}

	void resume() {
		if (!resumed) {
			resumed = true;
			resize(graphics.width, graphics.height);
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(this, FRAME_MILLIS);
		}
	}

	/**
	 * The listener hears of no pause, unlike in libGDX.
	 */
	void pause() {
		resumed = false;
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		graphics.deltaTime = (now - lastFrame) / 1000.0F;
		lastFrame = now;
		if (listener != null) {
			listener.render();
		}
		if (resumed) {
			handler.postDelayed(this, FRAME_MILLIS);
		}
	}
}
