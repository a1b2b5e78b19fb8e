/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

/** OpenGL: there is nothing to draw on, so these do nothing. */
public final class GL20 {
	public void glViewport(int x, int y, int width, int height) {
	}

	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	public void glClear(int mask) {
	}

	public void glEnable(int capability) {
	}

	public void glCullFace(int mode) {
	}
}
