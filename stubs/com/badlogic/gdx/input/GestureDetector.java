/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.input;

import android.view.MotionEvent;

/** Gesture detector: turns touches into touch down, pan and release. */
public class GestureDetector {
	/** How far a finger moves before a touch becomes a pan, in pixels. */
	static final float TAP_SQUARE = 20.0F;

	private final GestureListener listener;
	private float downX, downY, lastX, lastY;
	private boolean panning;

	public GestureDetector(GestureListener listener) {
		this.listener = listener;
	}

	public boolean onTouch(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = x;
			downY = lastY = y;
			panning = false;
			return listener.touchDown(x, y, event.getPointerId(0), 0);
		case MotionEvent.ACTION_MOVE:
			if (!panning && (Math.abs(x - downX) > TAP_SQUARE || Math.abs(y - downY) > TAP_SQUARE)) {
				panning = true;
			}
			boolean handled = false;
			if (panning) {
				handled = listener.pan(x, y, x - lastX, y - lastY);
			}
			lastX = x;
			lastY = y;
			return handled;
		case MotionEvent.ACTION_UP:
			// Every release goes to fling here, tap or not, while libGDX reports taps separately.
			return listener.fling(x);
		default:
			return false;
		}
	}
}
