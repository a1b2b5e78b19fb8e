/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a;

/** Viewport of a stage. */
public class Viewport {
	public float worldWidth, worldHeight;
	public int screenWidth, screenHeight;

	/** Sets the world size. */
	public void a(float width, float height) {
		worldWidth = width;
		worldHeight = height;
	}

	/** Updates to the screen size. */
	public void a(int width, int height) {
		screenWidth = width;
		screenHeight = height;
	}
}
