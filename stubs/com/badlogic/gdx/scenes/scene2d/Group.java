/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.List;

/** Group of actors. */
public class Group extends Actor {
	public final List<Actor> children = new ArrayList<Actor>();

	/** Adds a child. */
	public void addActor(Actor actor) {
		// No parent or stage is set on the child here, unlike libGDX's Group.
		children.add(actor);
	}

	/** Removes all children. */
	public void clearChildren() {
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
