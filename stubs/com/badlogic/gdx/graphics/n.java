/* Stand-in for libGDX under the shrunk names of the shipped app: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Texture: knows its image's size, its filters and the unit it was last bound to. */
public class n {
	private final int width, height;
	public o minFilter = o.Nearest, magFilter = o.Nearest;
	/** The unit it was last bound to, -1 before. */
	public int unit = -1;

	/** Reads the image's size from the file. */
	public n(com.badlogic.gdx.c.a file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = file.a();
		try {
			BitmapFactory.decodeStream(in, null, options);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		if (options.outWidth <= 0) {
			throw new RuntimeException("Not an image: " + file);
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	/** Width. */
	public int j() {
		return width;
	}

	/** Height. */
	public int k() {
		return height;
	}

	/** Sets the filters. */
	public void a(o min, o mag) {
		minFilter = min;
		magFilter = mag;
	}

	/** Binds it to a unit. */
	public void a(int unit) {
		this.unit = unit;
	}
}
