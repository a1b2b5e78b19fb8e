/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

import java.util.Random;

/** Maths utilities. */
public final class r {
	static final Random random = new Random();

	/** A random number from 0 to range, both included. */
	public static int a(int range) {
		return random.nextInt(range + 1);
	}

	/** A random number between start and end. */
	public static float a(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
