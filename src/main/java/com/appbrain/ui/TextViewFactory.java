/*
 * Builds a centered, padded text view that shows the ad's title over the theme's background
 * gradient; a click goes to the config's listener.
 */
package com.appbrain.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;

import cmn.ApiCompat;
import cmn.StyledTextView;

/**
 * A view factory that shows the ad's title as plain text on the theme's background.
 */
public final class TextViewFactory implements ViewFactory {
	@Override
	public View createView(Context context, ButtonConfig config) {
		StyledTextView view = new StyledTextView(context);
		// Titles longer than two lines are cut with an ellipsis at the end, which StyledTextView
		// sets.
		view.setMaxLines(2);
		view.setText(config.title);
		view.setTextSize(13 * config.textScale);
		view.setTextColor(config.theme.textColor);
		view.setGravity(Gravity.CENTER);
		// 8 dp on every side; at density 1.5 that gives 12 px.
		int pad = config.toPixels(8);
		view.setPadding(pad, pad, pad, pad);
		ApiCompat.get().setBackground(view, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { config.theme.backgroundTopColor, config.theme.backgroundBottomColor }));
		view.setOnClickListener(config.clickListener);
		return view;
	}
}
