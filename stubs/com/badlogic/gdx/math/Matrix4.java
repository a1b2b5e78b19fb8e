/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

/** 4 x 4 matrix, column major. */
public final class Matrix4 {
	public final float[] val = new float[16];

	public Matrix4() {
		val[0] = val[5] = val[10] = val[15] = 1;
	}

	/** Sets the values. */
	public Matrix4 set(float[] values) {
		System.arraycopy(values, 0, val, 0, 16);
		return this;
	}

	/** Sets a 2-D orthographic projection of that size, its origin at the bottom left. */
	public Matrix4 setToOrtho2D(float width, float height) {
		java.util.Arrays.fill(val, 0);
		val[0] = 2 / width;
		val[5] = 2 / height;
		val[10] = -2;
		val[12] = -1;
		val[13] = -1;
		val[14] = -1;
		val[15] = 1;
		return this;
	}
}
