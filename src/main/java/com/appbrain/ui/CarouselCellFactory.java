package com.appbrain.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cmn.StyledTextView;

import com.appbrain.drawables.AppIconDrawable;

/**
 * A card of a carousel: the app's icon above its title and description.
 */
public final class CarouselCellFactory implements CellFactory {
	@Override
	public int randomThemeIndex() {
		return AdLayouts.random.nextInt(AdLayouts.themes.length);
	}

	@Override
	public View createView(Context context, CardConfig config) {
		ColorTheme t = new ColorTheme();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		layout.setBackgroundColor(t.backgroundTopColor);
		ImageView img = new ImageView(context);
		img.setImageDrawable(new AppIconDrawable(context, config.icon));
		layout.addView(img, new LinearLayout.LayoutParams(config.toPixels(64), config.toPixels(64)));
		StyledTextView title = new StyledTextView(context);
		title.setMaxLines(1);
		title.setText(config.title);
		title.setTextColor(t.textColor);
		layout.addView(title);
		StyledTextView description = new StyledTextView(context);
		description.setMaxLines(3);
		description.setText(config.description);
		description.setTextColor(t.textColor);
		layout.addView(description);
		layout.setOnClickListener(config.clickListener);
		return layout;
	}
}
