/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import java.io.InputStream;

/** HTTP response. */
public final class t {
	private final InputStream body;
	private final HttpStatus status;

	public t(int statusCode, InputStream body) {
		this.status = new HttpStatus(statusCode);
		this.body = body;
	}

	/** The body. */
	public InputStream a() {
		return body;
	}

	/** The status. */
	public HttpStatus b() {
		return status;
	}
}
