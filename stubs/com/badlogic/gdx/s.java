/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** HTTP request. */
public class s {
	public final String method;
	/** The url. */
	public String b;
	/** Timeout in milliseconds. */
	public int d;

	public s(String method) {
		this.method = method;
	}
}
