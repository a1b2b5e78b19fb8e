package cmn;

import android.content.res.Resources;

/**
 * Converts sizes in dp to pixels of this device's display.
 */
public final class Dimensions {
	/**
	 * Rounds to the nearest pixel: 3 dp at density 1.5 gives 5, since 4.5 rounds up.
	 */
	public static int toPixels(int dp) {
		return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
	}
}
