/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

/** Rotate-by action, done at once. */
public class RotateByAction extends TemporalAction {
	private final float amount;

	RotateByAction(float degrees) {
		super(0, null);
		amount = degrees;
	}

	@Override
	protected void update(float percent) {
		actor.rotation += amount;
	}
}
