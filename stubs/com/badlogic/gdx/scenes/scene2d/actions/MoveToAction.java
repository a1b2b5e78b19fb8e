/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.math.Interpolation;

/** Move-to action. */
public class MoveToAction extends TemporalAction {
	private final float endX, endY;
	private float startX, startY;

	MoveToAction(float x, float y, float duration, Interpolation interpolation) {
		super(duration, interpolation);
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = actor.x;
		startY = actor.y;
	}

	@Override
	protected void update(float percent) {
		actor.setPosition(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
