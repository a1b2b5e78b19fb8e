package com.appbrain.ui;

import android.view.View;

/**
 * What a ViewFactory shows: the ad's title, its button and theme, and what a click does.
 */
public final class ButtonConfig extends DensityScaler {
	public CharSequence title;
	public CharSequence buttonText;
	/**
	 * Multiplies the 13 sp text size used by the view factories, so 1.5 gives 19.5 sp.
	 */
	public float textScale = 1.0F;
	public ColorTheme theme = new ColorTheme();
	public View.OnClickListener clickListener;
	/** Height of the button in pixels. */
	public int height;
}
