/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** Status of an HTTP response. */
public final class HttpStatus {
	/** The status code. */
	public final int a;

	public HttpStatus(int code) {
		this.a = code;
	}
}
