/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.service.dreams.DreamService;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;

/** Daydream: runs an app in a view of its own, the dream's content. */
public class AndroidDaydream extends DreamService {
	AndroidApp app;

	/** Starts the app at the screen's size; the view resizes it and hands it touches. */
	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		app = new AndroidApp(this, listener);
		setContentView(new AppView(this, app));
		app.resume();
	}

	@Override
	public void onDreamingStopped() {
		super.onDreamingStopped();
		if (app != null) {
			app.pause();
		}
	}

	static final class AppView extends View {
		private final AndroidApp app;

		AppView(Context context, AndroidApp app) {
			super(context);
			this.app = app;
		}

		@Override
		protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
			if (width > 0 && height > 0) {
				app.resize(width, height);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			app.input.onTouch(event);
			return true;
		}
	}
}
