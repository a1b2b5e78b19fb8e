/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.net;

import com.badlogic.gdx.HttpRequest;
import com.badlogic.gdx.HttpResponse;
import com.badlogic.gdx.HttpResponseListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Net: sends HTTP requests. */
public class NetJavaImpl {
	/** Sends the request on a thread of its own and hands the response to the listener. */
	public void sendHttpRequest(final HttpRequest request, final HttpResponseListener listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				// An IOException reaches no one here, while libGDX calls the listener's failed.
				try {
					connection = (HttpURLConnection) new URL(request.url).openConnection();
					connection.setRequestMethod(request.method);
					connection.setConnectTimeout(request.timeOut);
					connection.setReadTimeout(request.timeOut);
					int code = connection.getResponseCode();
					InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
					listener.handleHttpResponse(new HttpResponse(code, body));
				} catch (IOException e) {
					// no response: the listener hears nothing
				} finally {
					if (connection != null) {
						connection.disconnect();
					}
				}
			}
		}, "gdx-net").start();
	}
}
