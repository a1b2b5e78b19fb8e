package com.appbrain.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cmn.StyledTextView;

import com.appbrain.drawables.AppIconDrawable;

/**
 * What the cards of SmallCellFactory, CarouselCellFactory and ListCellFactory share: a card holding the
 * app's icon, whose click reaches the config's listener, and texts in the default theme.
 */
abstract class IconCellFactory implements CellFactory {
	@Override
	public int randomThemeIndex() {
		// Each index of AdLayouts.themes is equally likely. nextInt throws if the array is empty.
		return AdLayouts.random.nextInt(AdLayouts.themes.length);
	}

	/** A card laid out in the orientation, starting with the app's icon of that size in dp. */
	static LinearLayout card(Context context, CardConfig config, int orientation, int iconSize) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(orientation);
		// Centers children across the main axis: horizontally in a column, vertically in a row.
		layout.setGravity(orientation == LinearLayout.VERTICAL ? Gravity.CENTER_HORIZONTAL : Gravity.CENTER_VERTICAL);
		// Always the default theme's colors, whatever theme the ad uses.
		layout.setBackgroundColor(new ColorTheme().backgroundTopColor);
		ImageView img = new ImageView(context);
		img.setImageDrawable(new AppIconDrawable(context, config.icon));
		// A square icon, iconSize dp per side at the config's density.
		layout.addView(img, new LinearLayout.LayoutParams(config.toPixels(iconSize), config.toPixels(iconSize)));
		layout.setOnClickListener(config.clickListener);
		return layout;
	}

	/** A text of at most that many lines. */
	static StyledTextView text(Context context, CharSequence text, int maxLines) {
		StyledTextView view = new StyledTextView(context);
		view.setMaxLines(maxLines);
		view.setText(text);
		view.setTextColor(new ColorTheme().textColor);
		return view;
	}
}
