package com.appbrain.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A card of a carousel: the app's icon above its title and description.
 */
public final class CarouselCellFactory extends IconCellFactory {
	@Override
	public View createView(Context context, CardConfig config) {
		// Vertical card with a 64 dp icon. The title gets one line and the description three.
		LinearLayout layout = card(context, config, LinearLayout.VERTICAL, 64);
		layout.addView(text(context, config.title, 1));
		layout.addView(text(context, config.description, 3));
		return layout;
	}
}
