/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** OpenGL: there is nothing to draw on, so these do nothing. */
public final class GL {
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
