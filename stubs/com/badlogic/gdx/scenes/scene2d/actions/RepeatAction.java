/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its action again and again, never done. */
public class RepeatAction extends Action {
	private final Action action;

	RepeatAction(Action action) {
		this.action = action;
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		if (action.act(delta)) {
			action.restart();
		}
		return false;
	}
}
