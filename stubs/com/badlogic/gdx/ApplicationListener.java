/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** Application listener. */
public interface ApplicationListener {
	/** Created. */
	void create();

	/** Resized. */
	void resize(int width, int height);

	/** Renders a frame. */
	void render();
}
