package com.zaldavia.xmaspuppy;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.service.dreams.DreamService;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.android.internal.policy.PhoneWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The system's part, which Robolectric lacks: it attaches no wallpaper engine and gives a dream no window. */
final class Host {
	/** Answers isPreview(), which reads the system's attachment, as the run chooses, and isVisible() as last handed. */
	@Implements(WallpaperService.Engine.class)
	public static class ShadowEngine {
		/**
		 * Static, because each run sets it once for all engines, before any engine exists.
		 */
		static boolean preview;
		boolean visible;

		@Implementation
		protected boolean isPreview() {
			return preview;
		}

		@Implementation
		protected void onVisibilityChanged(boolean visible) {
			this.visible = visible;
		}

		@Implementation
		protected boolean isVisible() {
			return visible;
		}
	}

	/** Creates an engine of the service and shows it on a surface of that size, as the system would. */
	static PuppyEngine showEngine(LwpService service, int width, int height) {
		PuppyEngine engine = (PuppyEngine) service.onCreateEngine();
		// Same order as the system: create, surface created, surface sized, then visible.
		engine.onCreate(engine.getSurfaceHolder());
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}

	static void touch(PuppyEngine engine, int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		engine.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** Gives the dream the window that DreamService's attach would. */
	static void attachWindow(DreamService dream) {
		PhoneWindow window = new PhoneWindow(dream);
		WindowManager windowManager = (WindowManager) dream.getSystemService(Context.WINDOW_SERVICE);
		window.setWindowManager(windowManager, null, null);
		// Set directly, because the dream's attach is never run here.
		ReflectionHelpers.setField(dream, "mWindow", window);
		// Adding the decor view attaches the window as a device would.
		windowManager.addView(window.getDecorView(), window.getAttributes());
	}

	static void run(long millis) {
		// Runs the main looper's tasks that fall due within millis, moving its clock forward.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
