/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** The screen of the running app. */
public final class Graphics {
	public int width;
	public int height;
	public float deltaTime;
	public final float density;

	public Graphics(int width, int height, float density) {
		this.width = width;
		this.height = height;
		this.density = density;
	}

	/** Width in pixels. */
	public int getWidth() {
		return width;
	}

	/** Height in pixels. */
	public int getHeight() {
		return height;
	}

	/** Seconds since the last frame. */
	public float getDeltaTime() {
		return deltaTime;
	}

	/** Display density. */
	public float getDensity() {
		return density;
	}
}
