/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.f.a.Action;

/** Runnable action: runs its runnable once when reached. */
public class j extends Action {
	private Runnable runnable;
	private boolean ran;

	/** Sets the runnable. */
	public void a(Runnable runnable) {
		this.runnable = runnable;
	}

	@Override
	public boolean act(float delta) {
		if (!ran) {
			ran = true;
			runnable.run();
		}
		return true;
	}

	@Override
	public void restart() {
		ran = false;
	}
}
