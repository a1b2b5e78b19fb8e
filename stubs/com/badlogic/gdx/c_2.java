/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** Application listener. */
public interface c_2 {
	/** Created. */
	void a();

	/** Resized. */
	void a(int width, int height);

	/** Renders a frame. */
	void b();
}
