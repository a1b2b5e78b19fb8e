/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.scenes.scene2d.Actor;

/** An action that changes its actor over time. */
public abstract class Action {
	protected Actor actor;

	public void setActor(Actor actor) {
		this.actor = actor;
	}

	/** Acts for delta seconds; true when the action is done. */
	public abstract boolean act(float delta);

	/** Sets the action back to its start, to run again. */
	public void restart() {
	}
}
