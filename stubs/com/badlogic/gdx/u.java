/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** Listener of an HTTP response. */
public interface u {
	/** The response has come; its body is read here. */
	void a(t response);
}
