/*
 * Holds the particle images along with their image source (a frame array to pick from at random,
 * one frame, or a texture) and the group that displays them.
 */
package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class ParticleSystem {

	public ParticleSystem(TextureRegion[] frames, Group group) {
		this.frames = frames;
		this.group = group;
	}

	// Actual particles
	Image[] particles;
	// Frame-based particles
	TextureRegion[] frames = null;
	TextureRegion frame = null;
	// Texture particles
	Texture texture = null;
	// Group container
	Group group;
}
