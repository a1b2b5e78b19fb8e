/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.e;

import com.badlogic.gdx.s;
import com.badlogic.gdx.t;
import com.badlogic.gdx.u;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Net: sends HTTP requests. */
public class b {
	/** Sends the request on a thread of its own and hands the response to the listener. */
	public void a(final s request, final u listener) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				HttpURLConnection connection = null;
				try {
					connection = (HttpURLConnection) new URL(request.b).openConnection();
					connection.setRequestMethod(request.method);
					connection.setConnectTimeout(request.d);
					connection.setReadTimeout(request.d);
					int code = connection.getResponseCode();
					InputStream body = code < 400 ? connection.getInputStream() : connection.getErrorStream();
					listener.a(new t(code, body));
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
