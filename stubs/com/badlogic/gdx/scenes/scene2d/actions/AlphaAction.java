/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

/** Fade-to action. */
public class AlphaAction extends TemporalAction {
	private final float end;
	private float start;

	AlphaAction(float alpha, float duration) {
		super(duration, null);
		end = alpha;
	}

	@Override
	protected void begin() {
		start = actor.alpha;
	}

	@Override
	protected void update(float percent) {
		actor.alpha = start + (end - start) * percent;
	}
}
