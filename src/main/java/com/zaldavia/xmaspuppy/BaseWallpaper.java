package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.c_2;

public abstract class BaseWallpaper implements c_2, com.badlogic.gdx.d.b {
	// Screen dimensions
	public int screenWidth;
	public int screenHeight;
	public int maxSide;
	public int minSide;
	public static boolean firstFrame = true;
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
	public com.badlogic.gdx.f.a.e rootGroup;

	// Touch and gesture state
	public float lastTouchX;
	public boolean rippleActive;
	public float rippleScale;
	public float rippleX;
	public float rippleY;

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
	public com.badlogic.gdx.f.a.b.b touchedParticle;

	public BaseWallpaper() {
		layerCount = 1;
		rippleActive = false;
		tiltSamples = new float[3];
		tiltSmoothed = new float[3];
		touchedParticle = null;
	}

	@Override
	public final void a() {
		setScreenSize(com.badlogic.gdx.g.b.a(), com.badlogic.gdx.g.b.b());
		this.density = com.badlogic.gdx.g.b.d();
		com.badlogic.gdx.g.d.setInputProcessor(new com.badlogic.gdx.d.a(this));
		setupScene();
		loadSettings();
		layoutScene();
	}

	@Override
	public final void a(int width, int height) {
		com.badlogic.gdx.g.g.glViewport(0, 0, width, height);
		this.canScroll = true;

		if (BaseWallpaper.firstFrame) {
			setScreenSize(width, height);
			loadSettings();
			layoutScene();
			BaseWallpaper.firstFrame = false;
		} else if (screenWidth != width || screenHeight != height) {
			setScreenSize(width, height);
			layoutScene();
		}
	}

	@Override
	public void b() {
	}

	@Override
	public boolean a(float x, float y, int pointer, int button) {
		lastTouchX = x;
		return false;
	}

	@Override
	public final boolean a(float velocity) {
		// Handle fling for page scrolling
		if (scrollEnabled && portrait && canScroll) {
			int steps = scrollSteps;

			// Only register fling if horizontal movement exceeds threshold
			if (Math.abs(velocity - lastTouchX) > minSide * 0.04F) {
				if (velocity > lastTouchX && pageIndex < steps / 2) {
					scrolling = true;
					scrollDelta = Math.abs(scrollDelta);
					pageIndex++;
				} else if (velocity < lastTouchX && pageIndex > -steps / 2) {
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
				canScroll = false;
				com.badlogic.gdx.f.a.e root = rootGroup;
				com.badlogic.gdx.f.a.a.e moveAction = com.badlogic.gdx.f.a.a.a.a(
						(float) (rootGroup.e() + scrollDelta),
						rootGroup.f(),
						com.badlogic.gdx.g.b.c() * 40.0F,
						com.badlogic.gdx.math.b.q);
				com.badlogic.gdx.f.a.a.j callAction = (com.badlogic.gdx.f.a.a.j) com.badlogic.gdx.f.a.a.a.a(com.badlogic.gdx.f.a.a.j.class);
				callAction.a(new Runnable() {
					@Override
					public final void run() {
						canScroll = true;
					}
				});
				root.a(com.badlogic.gdx.f.a.a.a.a(moveAction, callAction));
			}
		}
		return false;
	}

	@Override
	public boolean a(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	private void setScreenSize(int width, int height) {
		screenWidth = width;
		screenHeight = height;
		maxSide = Math.max(width, height);
		minSide = Math.min(width, height);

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
