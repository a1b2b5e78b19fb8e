/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

/** Listener of an HTTP response. */
public interface HttpResponseListener {
	/** The response has come; its body is read here. */
	void handleHttpResponse(HttpResponse response);
}
