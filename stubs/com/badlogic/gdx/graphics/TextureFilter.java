/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

/** Texture filter. */
public enum TextureFilter {
	/**
	 * Only two filters exist here; libGDX also has mipmap filters.
	 */
	Nearest, Linear
}
