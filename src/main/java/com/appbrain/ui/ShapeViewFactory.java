/*
 * Builds a button that shows the ad's title over a rounded, bordered shape colored from the
 * config's theme.
 */
package com.appbrain.ui;

import android.content.Context;
import android.view.View;

import cmn.ApiCompat;
import cmn.StyledButton;

import com.appbrain.drawables.BorderShapeDrawable;
import com.appbrain.drawables.ButtonBackgroundDrawable;

/**
 * A view factory that shows the ad's title on a rounded, bordered button.
 */
public final class ShapeViewFactory implements ViewFactory {
	@Override
	public View createView(Context context, ButtonConfig config) {
		StyledButton button = new StyledButton(context);
		button.setText(config.title);
		button.setTextSize(13 * config.textScale);
		button.setTextColor(config.theme.accentTextColor);
		// The corner radius is 8 dp in pixels: at density 2, scale(1) is 2, so each radius is 16
		// px.
		BorderShapeDrawable shape = BorderShapeDrawable.create(context, config.scale(1.0f),
				config.theme.borderColor);
		shape.getPaint().setColor(config.theme.accentTopColor);
		// A 1.4 dp border; at density 2 this is 2.8 px.
		shape.getStrokePaint().setStrokeWidth(config.scale(1.4f));
		ApiCompat.get().setBackground(button, ButtonBackgroundDrawable.create(context, shape));
		button.setOnClickListener(config.clickListener);
		return button;
	}
}
