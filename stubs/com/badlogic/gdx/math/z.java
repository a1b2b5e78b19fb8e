/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

/** 2-D vector. */
public final class z {
	public float x;
	public float y;
}
