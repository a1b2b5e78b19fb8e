/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

/** A particle of an emitter. */
public class Particle {
	public float x, y;
	/** Milliseconds it has left to live. */
	public float life;

	/** Moves it by dx, dy. */
	public void translate(float dx, float dy) {
		x += dx;
		y += dy;
	}
}
