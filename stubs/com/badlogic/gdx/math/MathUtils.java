/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

import java.util.Random;

/** Maths utilities. */
public final class MathUtils {
	static final Random random = new Random();

	/** A random number from 0 to range, both included. */
	public static int random(int range) {
		return random.nextInt(range + 1);
	}

	/** A random number between start and end. */
	public static float random(float start, float end) {
		return start + random.nextFloat() * (end - start);
	}
}
