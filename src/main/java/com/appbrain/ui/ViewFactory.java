package com.appbrain.ui;

import android.content.Context;
import android.view.View;

/**
 * A factory for creating ads.
 */
public interface ViewFactory {
	/**
	 * Returns the view to display for config. It may be a wrapper around the ad row.
	 */
	public View createView(Context context, ButtonConfig config);
}
