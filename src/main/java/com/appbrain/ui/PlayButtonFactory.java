/*
 * Builds a centered button that shows the ad's title with a play icon before it, colors it from
 * the config's theme and wires its click to the config's listener.
 */
package com.appbrain.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import cmn.ApiCompat;
import cmn.StyledButton;

/**
 * A view factory that shows the ad's title on a button with a play icon.
 */
public final class PlayButtonFactory implements ViewFactory {
	@Override
	public View createView(Context context, ButtonConfig config) {
		StyledButton button = new StyledButton(context);
		button.setText(config.title);
		// 13 sp times textScale; a scale of 1.5 gives 19.5 sp.
		button.setTextSize(13 * config.textScale);
		button.setTextColor(config.theme.accentTextColor);
		button.setGravity(Gravity.CENTER);
		// The icon takes the accent text color so it matches the label; the left slot places it
		// before the text.
		button.setCompoundDrawablesWithIntrinsicBounds(
				AdLayouts.createPlayIcon(config.theme.accentTextColor, config), null, null, null);
		button.setCompoundDrawablePadding(config.toPixels(8));
		ApiCompat.get().setBackground(button, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { config.theme.accentTopColor, config.theme.accentBottomColor }));
		button.setOnClickListener(config.clickListener);
		return button;
	}
}
