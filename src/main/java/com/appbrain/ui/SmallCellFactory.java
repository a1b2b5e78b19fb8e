package com.appbrain.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A small card: the app's icon with its title beside it.
 */
public final class SmallCellFactory extends IconCellFactory {
	@Override
	public View createView(Context context, CardConfig config) {
		// A row with a 32 dp icon and a one-line title padded 4 dp on each side.
		LinearLayout layout = card(context, config, LinearLayout.HORIZONTAL, 32);
		View title = text(context, config.title, 1);
		title.setPadding(config.toPixels(4), 0, config.toPixels(4), 0);
		layout.addView(title);
		return layout;
	}
}
