package com.appbrain.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cmn.ApiCompat;
import cmn.StyledTextView;

import com.appbrain.drawables.AppIconDrawable;

/**
 * A row of a list: the app's icon, then its title over its description.
 */
public final class ListCellFactory implements CellFactory {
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
		ApiCompat.get().setBackground(layout, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { t.backgroundTopColor, t.backgroundBottomColor }));
		ImageView img = new ImageView(context);
		img.setImageDrawable(new AppIconDrawable(context, config.icon));
		layout.addView(img, new LinearLayout.LayoutParams(config.toPixels(48), config.toPixels(48)));
		LinearLayout textLayout = new LinearLayout(context);
		textLayout.setOrientation(LinearLayout.VERTICAL);
		textLayout.setPadding(config.toPixels(8), 0, config.toPixels(8), 0);
		StyledTextView title = new StyledTextView(context);
		title.setMaxLines(1);
		title.setText(config.title);
		title.setTextColor(t.textColor);
		textLayout.addView(title);
		StyledTextView description = new StyledTextView(context);
		description.setMaxLines(2);
		description.setText(config.description);
		description.setTextColor(t.textColor);
		textLayout.addView(description);
		layout.addView(textLayout);
		layout.setOnClickListener(config.clickListener);
		return layout;
	}
}
