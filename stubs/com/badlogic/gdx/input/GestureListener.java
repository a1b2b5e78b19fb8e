/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.input;

/** Gesture listener. */
public interface GestureListener {
	/** Touch down. */
	boolean touchDown(float x, float y, int pointer, int button);

	/** Release, at the x where the finger left the screen. */
	boolean fling(float x);

	/** Pan: x and y from the top left, and the move since the last call. */
	boolean pan(float x, float y, float deltaX, float deltaY);
}
