/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import com.badlogic.gdx.net.HttpStatus;

import java.io.InputStream;

/** HTTP response. */
public final class HttpResponse {
	private final InputStream body;
	private final HttpStatus status;

	public HttpResponse(int statusCode, InputStream body) {
		this.status = new HttpStatus(statusCode);
		this.body = body;
	}

	/** The body. */
	public InputStream getResultAsStream() {
		return body;
	}

	/** The status. */
	public HttpStatus getStatus() {
		return status;
	}
}
