/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx;

import android.content.res.AssetManager;

/** The app's assets. */
public final class Files {
	public final AssetManager assets;

	public Files(AssetManager assets) {
		this.assets = assets;
	}

	/** A handle on an asset. */
	public com.badlogic.gdx.c.a a(String path) {
		return new com.badlogic.gdx.c.a(path);
	}
}
