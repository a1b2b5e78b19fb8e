package com.zaldavia.xmaspuppy;

import com.badlogic.gdx.graphics.g2d.s;

public final class ParticleSystem {

	public ParticleSystem(s[] frames, com.badlogic.gdx.f.a.e group) {
		this.frames = frames;
		this.group = group;
	}

	// Actual particles
	com.badlogic.gdx.f.a.b.b[] particles;
	// Frame-based particles
	s[] frames = null;
	s frame = null;
	// Texture particles
	com.badlogic.gdx.graphics.n texture = null;
	// Group container
	com.badlogic.gdx.f.a.e group;
}
