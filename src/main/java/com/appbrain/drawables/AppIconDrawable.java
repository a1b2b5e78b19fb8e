package com.appbrain.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import cmn.Dimensions;

/**
 * The icon of an advertised app, with a small margin around it.
 */
public class AppIconDrawable extends InsetDrawable {
	public AppIconDrawable(Context context, Drawable icon) {
		// 2 dp on every side, which is 4 pixels at density 2.
		super(icon, Dimensions.toPixels(2));
	}
}
