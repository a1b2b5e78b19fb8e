/*
 * Wraps a button's background drawable in a layer list, either alone or over a shadow layer.
 */
package com.appbrain.drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * The background of an ad button: its shape, optionally over a shadow.
 */
public class ButtonBackgroundDrawable extends LayerDrawable {
	private ButtonBackgroundDrawable(Drawable[] layers) {
		super(layers);
	}

	public static ButtonBackgroundDrawable create(Context context, Drawable background) {
		return new ButtonBackgroundDrawable(new Drawable[] { background });
	}

	public static ButtonBackgroundDrawable createWithShadow(Context context, BorderShapeDrawable background,
			Drawable shadow) {
		// Layers draw in array order, so the shadow is drawn first and the bordered shape is
		// painted on top of it.
		return new ButtonBackgroundDrawable(new Drawable[] { shadow, background });
	}
}
