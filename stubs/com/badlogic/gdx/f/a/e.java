/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a;

import java.util.ArrayList;
import java.util.List;

/** Group of actors. */
public class e extends Actor {
	public final List<Actor> children = new ArrayList<Actor>();

	/** Adds a child. */
	public void b(Actor actor) {
		children.add(actor);
	}

	/** Removes all children. */
	public void c() {
		children.clear();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (Actor child : new ArrayList<Actor>(children)) {
			child.act(delta);
		}
	}
}
