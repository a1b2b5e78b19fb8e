/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.b;

import com.badlogic.gdx.f.a.Actor;
import com.badlogic.gdx.graphics.g2d.s;
import com.badlogic.gdx.graphics.n;

/** Image: an actor showing a texture region or a texture. */
public class b extends Actor {
	public final s region;
	public final n texture;

	public b(s region) {
		this.region = region;
		this.texture = null;
	}

	public b(n texture) {
		this.region = null;
		this.texture = texture;
	}

	/** Sizes it to its region or texture. */
	public void l() {
		if (region != null) {
			c(region.width, region.height);
		} else {
			c(texture.j(), texture.k());
		}
	}
}
