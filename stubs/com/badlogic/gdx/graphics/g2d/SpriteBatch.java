/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Sprite batch: draws nothing, but knows its projection and whether it is drawing. */
public class SpriteBatch {
	/** The projection. */
	public final Matrix4 projectionMatrix = new Matrix4();
	public boolean drawing;

	/** Begins. */
	public void begin() {
		// There is no check here, while libGDX throws if begin comes while already drawing.
		drawing = true;
	}

	/** Ends. */
	public void end() {
		drawing = false;
	}
}
