/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** HTTP request. */
public class HttpRequest {
	public final String method;
	/** The url. */
	public String url;
	/** Timeout in milliseconds. */
	public int timeOut;

	public HttpRequest(String method) {
		this.method = method;
	}
}
