/*
 * Holds eight fixed color values for an ad view, set once through the constructor.
 */
package com.appbrain.ui;

import android.graphics.Color;

/**
 * The colors of an ad view.
 */
public final class ColorTheme {
	/**
	 * The top and bottom pairs are passed by the factories to top-to-bottom GradientDrawables.
	 */
	public final int backgroundTopColor;
	public final int backgroundBottomColor;
	public final int textColor;
	public final int accentTopColor;
	public final int accentBottomColor;
	public final int borderColor;
	public final int accentTextColor;
	public final int highlightColor;

	public ColorTheme(int backgroundTopColor, int backgroundBottomColor, int textColor, int accentTopColor,
			int accentBottomColor, int borderColor, int accentTextColor, int highlightColor) {
		this.backgroundTopColor = backgroundTopColor;
		this.backgroundBottomColor = backgroundBottomColor;
		this.textColor = textColor;
		this.accentTopColor = accentTopColor;
		this.accentBottomColor = accentBottomColor;
		this.borderColor = borderColor;
		this.accentTextColor = accentTextColor;
		this.highlightColor = highlightColor;
	}

	/**
	 * The default theme: light background, dark text, blue accent.
	 */
	public ColorTheme() {
		// All eight are plain ARGB ints in constructor order (background top and bottom, text,
		// accent top and bottom, border, accent text, highlight), so swapping two still compiles
		// but changes the look.
		this(Color.WHITE, 0xffeeeeee, 0xff333333, 0xff45bbd3, 0xff3da6ba, Color.WHITE, Color.WHITE, 0xff58a802);
	}
}
