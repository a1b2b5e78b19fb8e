/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.math.b;

/** Move-to action. */
public class e extends TemporalAction {
	private final float endX, endY;
	private float startX, startY;

	e(float x, float y, float duration, b interpolation) {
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
		actor.a(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
