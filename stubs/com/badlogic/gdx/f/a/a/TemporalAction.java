/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;
import com.badlogic.gdx.math.b;

/** An action that runs over a duration, eased by its interpolation. */
public abstract class TemporalAction extends Action {
	public final float duration;
	public float time;
	private final b interpolation;
	private boolean began;

	TemporalAction(float duration, b interpolation) {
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
		update(interpolation == null ? percent : interpolation.a(percent));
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
