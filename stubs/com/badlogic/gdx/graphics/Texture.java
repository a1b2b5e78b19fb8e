/* Stand-in for libGDX: no OpenGL and no drawing, state kept and time moving. */
package com.badlogic.gdx.graphics;

import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

/** Texture: knows its image's size, its filters and the unit it was last bound to. */
public class Texture {
	private final int width, height;
	public TextureFilter minFilter = TextureFilter.Nearest, magFilter = TextureFilter.Nearest;
	/** The unit it was last bound to, -1 before. */
	public int unit = -1;

	/** Reads the image's size from the file. */
	public Texture(FileHandle file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = file.read();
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
	public int getWidth() {
		return width;
	}

	/** Height. */
	public int getHeight() {
		return height;
	}

	/** Sets the filters. */
	public void setFilter(TextureFilter min, TextureFilter mag) {
		minFilter = min;
		magFilter = mag;
	}

	/** Binds it to a unit. */
	public void bind(int unit) {
		this.unit = unit;
	}
}
