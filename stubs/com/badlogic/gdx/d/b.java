/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.d;

/** Gesture listener. */
public interface b {
	/** Touch down. */
	boolean a(float x, float y, int pointer, int button);

	/** Release, at the x where the finger left the screen. */
	boolean a(float x);

	/** Pan: x and y from the top left, and the move since the last call. */
	boolean a(float x, float y, float deltaX, float deltaY);
}
