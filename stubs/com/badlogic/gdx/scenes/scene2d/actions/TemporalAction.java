/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;

/** An action that runs over a duration, eased by its interpolation. */
public abstract class TemporalAction extends Action {
	public final float duration;
	public float time;
	private final Interpolation interpolation;
	private boolean began;

	TemporalAction(float duration, Interpolation interpolation) {
		this.duration = duration;
		this.interpolation = interpolation;
	}

	@Override
	public boolean act(float delta) {
		if (!began) {
			begin();
			began = true;
		}
		time += delta;
		boolean done = time >= duration;
		float percent = done ? 1 : time / duration;
		update(interpolation == null ? percent : interpolation.apply(percent));
		return done;
	}

	@Override
	public void restart() {
		time = 0;
		began = false;
	}

	/** Called before the first update. */
	protected void begin() {
	}

	/** Sets the actor to the state at percent of the action. */
	protected abstract void update(float percent);
}
