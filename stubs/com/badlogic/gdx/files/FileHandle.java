/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.files;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;

/** File handle on an asset. */
public class FileHandle {
	protected final String path;

	/**
	 * The path is always opened as an asset here, while libGDX treats a handle made from a bare
	 * path as absolute.
	 */
	public FileHandle(String path) {
		this.path = path;
	}

	/** Opens the asset. */
	public InputStream read() {
		try {
			return Gdx.files.assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't open " + path, e);
		}
	}

	/** Whether the asset exists. */
	public boolean exists() {
		try {
			Gdx.files.assets.open(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
