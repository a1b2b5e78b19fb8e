/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.math;

/** 2-D vector. */
public final class Vector2 {
	public float x;
	public float y;
}
