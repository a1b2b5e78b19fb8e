/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.f.a.Actor;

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
