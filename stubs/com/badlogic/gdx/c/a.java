/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.c;

import com.badlogic.gdx.g;

import java.io.IOException;
import java.io.InputStream;

/** File handle on an asset. */
public class a {
	protected final String path;

	public a(String path) {
		this.path = path;
	}

	/** Opens the asset. */
	public InputStream a() {
		try {
			return g.e.assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't open " + path, e);
		}
	}

	/** Whether the asset exists. */
	public boolean b() {
		try {
			g.e.assets.open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
