/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

/** Move-by action. */
public class MoveByAction extends TemporalAction {
	private final float amountX, amountY;
	private float lastPercent;

	MoveByAction(float x, float y, float duration) {
		super(duration, null);
		amountX = x;
		amountY = y;
	}

	@Override
	protected void begin() {
		lastPercent = 0;
	}

	@Override
	protected void update(float percent) {
		float step = percent - lastPercent;
		actor.setPosition(actor.x + amountX * step, actor.y + amountY * step);
		lastPercent = percent;
	}
}
