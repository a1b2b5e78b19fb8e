/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.files.FileHandle;

/** The app's assets. */
public final class Files {
	public final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	/** A handle on an asset. */
	public FileHandle internal(String path) {
		return new FileHandle(path);
	}
}
