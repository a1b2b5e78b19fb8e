/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

/** Texture region: the 33 x 33 tile at x, y of a texture. */
public class TextureRegion {
	public final Texture texture;
	public final int x, y, width = 33, height = 33;

	public TextureRegion(Texture texture, int x, int y) {
		this.texture = texture;
		this.x = x;
		this.y = y;
	}
}
