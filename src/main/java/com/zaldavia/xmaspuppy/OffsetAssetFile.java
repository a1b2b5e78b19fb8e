package com.zaldavia.xmaspuppy;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

/** File handle that reads an asset through the Android asset manager,
skipping the given number of bytes at the start of the stream. */
public final class OffsetAssetFile extends FileHandle {

	private String assetPath;
	private Context context;
	private int offset;

	public OffsetAssetFile(final String path, final Context context, final int offset) {
		super(path);
		this.assetPath = path;
		this.context = context;
		this.offset = offset;
	}

	/**
	 * Opens the asset again on every call, so each caller gets its own stream already positioned
	 * offset bytes in.
	 */
	@Override
    public final InputStream read() {
	    InputStream in = null;
        try {
            in = this.context.getAssets().open(this.assetPath);
            in.skip(this.offset);
        } catch (IOException e) {
            // The error is only printed; if opening failed the caller receives null.
            e.printStackTrace();
        }
        return in;
	}
}
