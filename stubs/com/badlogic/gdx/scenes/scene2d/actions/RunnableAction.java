/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/** Runnable action: runs its runnable once when reached. */
public class RunnableAction extends Action {
	private Runnable runnable;
	private boolean ran;

	/** Sets the runnable. */
	public void setRunnable(Runnable runnable) {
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
