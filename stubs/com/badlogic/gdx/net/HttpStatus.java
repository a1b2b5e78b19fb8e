/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.net;

/** Status of an HTTP response. */
public final class HttpStatus {
	/** The status code. */
	public final int statusCode;

	public HttpStatus(int code) {
		this.statusCode = code;
	}
}
