/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

/** Texture filter. */
public enum o {
	Nearest, Linear
}
