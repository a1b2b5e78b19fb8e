package com.appbrain.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of a list: the app's icon, then its title over its description.
 */
public final class ListCellFactory extends IconCellFactory {
	@Override
	public View createView(Context context, CardConfig config) {
		LinearLayout layout = card(context, config, LinearLayout.HORIZONTAL, 48);
		LinearLayout textLayout = new LinearLayout(context);
		textLayout.setOrientation(LinearLayout.VERTICAL);
		// 8 dp on each side keeps the texts apart from the icon and the card's edge.
		textLayout.setPadding(config.toPixels(8), 0, config.toPixels(8), 0);
		textLayout.addView(text(context, config.title, 1));
		// The description gets up to two lines, the title one.
		textLayout.addView(text(context, config.description, 2));
		layout.addView(textLayout);
		return layout;
	}
}
