package com.appbrain.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cmn.StyledTextView;

import com.appbrain.drawables.AppIconDrawable;

/**
 * A small card: the app's icon with its title beside it.
 */
public final class SmallCellFactory implements CellFactory {
	@Override
	public int randomThemeIndex() {
		return AdLayouts.random.nextInt(AdLayouts.themes.length);
	}

	@Override
	public View createView(Context context, CardConfig config) {
		ColorTheme t = new ColorTheme();
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_VERTICAL);
		layout.setBackgroundColor(t.backgroundTopColor);
		ImageView img = new ImageView(context);
		img.setImageDrawable(new AppIconDrawable(context, config.icon));
		layout.addView(img, new LinearLayout.LayoutParams(config.toPixels(32), config.toPixels(32)));
		StyledTextView title = new StyledTextView(context);
		title.setMaxLines(1);
		title.setText(config.title);
		title.setTextColor(t.textColor);
		title.setPadding(config.toPixels(4), 0, config.toPixels(4), 0);
		layout.addView(title);
		layout.setOnClickListener(config.clickListener);
		return layout;
	}
}
