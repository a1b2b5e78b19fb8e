/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.utils.viewport;

/** Viewport of a stage. */
public class Viewport {
	public float worldWidth, worldHeight;
	public int screenWidth, screenHeight;

	/** Sets the world size. */
	public void setWorldSize(float width, float height) {
		worldWidth = width;
		worldHeight = height;
	}

	/** Updates to the screen size. */
	public void update(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}
}
