package com.appbrain.ui;

import android.content.Context;
import android.view.View;

/**
 * A factory for creating the cards of apps.
 */
public interface CellFactory {
	/**
	 * Index of a theme to use. IconCellFactory draws it at random on each call.
	 */
	public int randomThemeIndex();

	public View createView(Context context, CardConfig config);
}
