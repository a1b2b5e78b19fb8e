/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.viewport.Viewport;

/** Stage: the actors of the scene, acting every frame. */
public class Stage {
	public final Group root = new Group();
	private final Viewport viewport = new Viewport();

	/** Adds an actor. */
	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	/** Removes every actor. */
	public void clear() {
		root.clearChildren();
		root.clearActions();
	}

	/** Unfocuses all: no actor holds the focus here. */
	public void unfocusAll() {
	}

	/** Acts every actor for delta seconds. */
	public void act(float delta) {
		root.act(delta);
	}

	/** Draws: nothing to draw on. */
	public void draw() {
	}

	/** The viewport. */
	public Viewport getViewport() {
		return viewport;
	}
}
