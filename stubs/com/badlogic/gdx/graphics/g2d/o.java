/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

/** Sprite batch: draws nothing, but knows its projection and whether it is drawing. */
public class o {
	/** The projection. */
	public final Matrix4 a = new Matrix4();
	public boolean drawing;

	/** Begins. */
	public void a() {
		drawing = true;
	}

	/** Ends. */
	public void c() {
		drawing = false;
	}
}
