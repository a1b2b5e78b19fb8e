/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

/** Interpolation: maps the progress 0..1 of an action to 0..1. */
public abstract class Interpolation {
	/** Eases in and out. */
	public static final Interpolation smooth = new Interpolation() {
		@Override
		public float apply(float t) {
			return t * t * (3 - 2 * t);
		}
	};

	/** Starts fast and eases out. */
	public static final Interpolation pow2Out = new Interpolation() {
		@Override
		public float apply(float t) {
			return 1 - (1 - t) * (1 - t);
		}
	};

	public abstract float apply(float t);
}
