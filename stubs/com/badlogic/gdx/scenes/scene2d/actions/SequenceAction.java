/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions one after the other. */
public class SequenceAction extends Action {
	private final Action[] actions;
	private int index;

	SequenceAction(Action... actions) {
		this.actions = actions;
	}

	@Override
	public void setActor(Actor actor) {
		super.setActor(actor);
		for (Action action : actions) {
			action.setActor(actor);
		}
	}

	@Override
	public boolean act(float delta) {
		if (index < actions.length && actions[index].act(delta)) {
			index++;
		}
		return index >= actions.length;
	}

	@Override
	public void restart() {
		index = 0;
		for (Action action : actions) {
			action.restart();
		}
	}
}
