/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

/** Interpolation: maps the progress 0..1 of an action to 0..1. */
public abstract class b {
	/** Eases in and out. */
	public static final b q = new b() {
		@Override
		public float a(float t) {
			return t * t * (3 - 2 * t);
		}
	};

	/** Starts fast and eases out. */
	public static final b w = new b() {
		@Override
		public float a(float t) {
			return 1 - (1 - t) * (1 - t);
		}
	};

	public abstract float a(float t);
}
