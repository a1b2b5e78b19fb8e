/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.scenes.scene2d.actions;

/** Scale-to action. */
public class ScaleToAction extends TemporalAction {
	private final float endX, endY;
	private float startX, startY;

	ScaleToAction(float x, float y, float duration) {
		super(duration, null);
		endX = x;
		endY = y;
	}

	@Override
	protected void begin() {
		startX = actor.scaleX;
		startY = actor.scaleY;
	}

	@Override
	protected void update(float percent) {
		actor.scaleX = startX + (endX - startX) * percent;
		actor.scaleY = startY + (endY - startY) * percent;
	}
}
