/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import android.view.MotionEvent;

import com.badlogic.gdx.input.GestureDetector;

/** Hands the touches of the screen to the input processor. */
public final class Input {
	public GestureDetector processor;

	public void setInputProcessor(GestureDetector processor) {
		this.processor = processor;
	}

	public void onTouch(MotionEvent event) {
		if (processor != null) {
			processor.onTouch(event);
		}
	}
}
