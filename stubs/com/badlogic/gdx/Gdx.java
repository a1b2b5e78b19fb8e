/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

/** The globals, set by the backend when an app starts. */
public final class Gdx {
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static GL20 gl;
}
