/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** The globals, set by the backend when an app starts. */
public final class g {
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static GL g;
}
