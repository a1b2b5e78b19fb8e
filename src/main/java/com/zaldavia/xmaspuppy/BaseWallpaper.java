package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.input.GestureListener;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Base live wallpaper. It keeps the screen size and orientation and runs the fling page-scroll
 * animation; subclasses supply the scene setup, settings and layout.
 */
public abstract class BaseWallpaper implements ApplicationListener, GestureListener {
	// Screen dimensions
	public int screenWidth;
	public int screenHeight;
	public int maxSide;
	public int minSide;
	/**
	 * Static, so it is shared by every instance. Only the first resize after it is set reloads
	 * settings; later resizes only re-lay out.
	 */
	public static volatile boolean firstFrame = true;
	public static boolean stopped = false;
	// Set when the user's own background picture has been stored
	public static boolean dirty = false;
	public static boolean portrait;
	public static boolean landscape;
	public boolean pending = false;

	// Texture size defaults
	private float maxTextureWidth = 1024.0F;
	private float maxTextureHeight = 1024.0F;

	// Display density
	public float density = 1.0F;
	public final int layerCount;

	// Scene graph
	public Group rootGroup;

	// Touch and gesture state
	public float lastTouchX;
	public boolean repulseActive;
	public float repulseScale;
	public float repulseX;
	public float repulseY;

	// Checked before stopping the sensor
	public static long lastTouchTime = 0L;

	// Parallax tilt smoothing
	public float[] tiltSamples;
	public float[] tiltSmoothed;

	// Scrolling state
	public boolean scrollEnabled;
	public boolean scrolling = false;
	public int scrollSteps = 4;
	public int scrollDelta;
	public int pageIndex;
	public boolean canScroll = true;

	// Touched particle tracking
	public Image touchedParticle;

	public BaseWallpaper() {
		layerCount = 1;
		repulseActive = false;
		tiltSamples = new float[3];
		tiltSmoothed = new float[3];
		touchedParticle = null;
	}

	@Override
	public final void create() {
		setScreenSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		this.density = Gdx.graphics.getDensity();
		Gdx.input.setInputProcessor(new GestureDetector(this));
		setupScene();
		loadSettings();
		layoutScene();
	}

	@Override
	public final void resize(int width, int height) {
		Gdx.gl.glViewport(0, 0, width, height);
		// Every resize re-enables flings, even when a scroll animation's closing runnable has not
		// run yet.
		this.canScroll = true;

		if (BaseWallpaper.firstFrame) {
			// cleared before the settings are read, so a change made meanwhile is read on the next call
			BaseWallpaper.firstFrame = false;
			setScreenSize(width, height);
			loadSettings();
			layoutScene();
		} else if (screenWidth != width || screenHeight != height) {
			setScreenSize(width, height);
			layoutScene();
		}
	}

	@Override
	public void render() {
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		lastTouchX = x;
		return false;
	}

	/**
	 * Paging happens only in portrait, with scrolling enabled, and when no scroll animation is
	 * running. pageIndex stays within plus or minus steps / 2 by integer division; for example, 6
	 * steps allow -3 to 3.
	 */
	@Override
	public final boolean fling(float x) {
		// Handle fling for page scrolling
		if (scrollEnabled && portrait && canScroll) {
			int steps = scrollSteps;

			// Only register fling if horizontal movement exceeds threshold
			if (Math.abs(x - lastTouchX) > minSide * 0.04F) {
				if (x > lastTouchX && pageIndex < steps / 2) {
					scrolling = true;
					// The sign of scrollDelta picks the direction: a rightward fling moves the
					// group right.
					scrollDelta = Math.abs(scrollDelta);
					pageIndex++;
				} else if (x < lastTouchX && pageIndex > -steps / 2) {
					scrolling = true;
					scrollDelta = Math.abs(scrollDelta) * -1;
					pageIndex--;
				} else {
					scrolling = false;
				}
			} else {
				scrolling = false;
			}

			// Execute scroll animation
			if (scrolling) {
				// This blocks further flings until the runnable queued after the move sets it
				// back.
				canScroll = false;
				MoveToAction moveAction = Actions.moveTo(
						rootGroup.getX() + scrollDelta,
						rootGroup.getY(),
						Gdx.graphics.getDeltaTime() * 40.0F,
						Interpolation.smooth);
				RunnableAction callAction = Actions.action(RunnableAction.class);
				callAction.setRunnable(new Runnable() {
					@Override
					public final void run() {
						canScroll = true;
					}
				});
				rootGroup.addAction(Actions.sequence(moveAction, callAction));
			}
		}
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	private void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		maxSide = Math.max(width, height);
		minSide = Math.min(width, height);

		// A square screen counts as landscape.
		if (height > width) {
			portrait = true;
			landscape = false;
		} else {
			landscape = true;
			portrait = false;
		}
	}

	/** Loads scene assets. Called once from create. */
	public abstract void setupScene();

	/** Reloads settings from SharedPreferences. */
	public abstract void loadSettings();

	/** Positions scene graph elements and computes offsets. */
	public abstract void layoutScene();
}
