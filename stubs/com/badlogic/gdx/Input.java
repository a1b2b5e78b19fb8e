/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import android.view.MotionEvent;

/** Hands the touches of the screen to the input processor. */
public final class Input {
	public com.badlogic.gdx.d.a processor;

	public void setInputProcessor(com.badlogic.gdx.d.a processor) {
		this.processor = processor;
	}

	public void onTouch(MotionEvent event) {
		if (processor != null) {
			processor.onTouch(event);
		}
	}
}
