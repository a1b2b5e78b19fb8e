package com.appbrain.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * What a CellFactory shows: the app's icon, title and description, and what a click does.
 */
public final class CardConfig extends DensityScaler {
	public Drawable icon;
	public CharSequence title;
	public CharSequence description;
	/**
	 * Attached to the whole card, not to its icon or texts.
	 */
	public View.OnClickListener clickListener;
}
