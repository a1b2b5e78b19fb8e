package com.appbrain.ui;

import android.content.res.Resources;

/**
 * Converts sizes in dp to pixels at a density.
 */
public abstract class DensityScaler {
	/** Pixels per dp; the display's by default. */
	public float density = Resources.getSystem().getDisplayMetrics().density;

	public int toPixels(int dp) {
		// Rounds to the nearest pixel: 10 dp at density 1.25 gives 13, since 12.5 rounds up.
		return Math.round(scale(dp));
	}

	public float scale(float dp) {
		return dp * density;
	}
}
