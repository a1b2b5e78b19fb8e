/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Image: an actor showing a texture region or a texture. */
public class Image extends Actor {
	/**
	 * libGDX's Image keeps a Drawable, not these.
	 */
	public final TextureRegion region;
	public final Texture texture;

	public Image(TextureRegion region) {
		this.region = region;
		this.texture = null;
	}

	public Image(Texture texture) {
		this.region = null;
		this.texture = texture;
	}

	/** Sizes it to its region or texture. */
	public void pack() {
		if (region != null) {
			setSize(region.width, region.height);
		} else {
			setSize(texture.getWidth(), texture.getHeight());
		}
	}
}
