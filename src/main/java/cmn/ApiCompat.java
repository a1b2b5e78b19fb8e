/*
 * Gives one shared instance through which callers set a view's background by calling
 * View.setBackground directly.
 */
package cmn;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Calls that differ between API levels.
 */
public class ApiCompat {
	private static final ApiCompat instance = new ApiCompat();

	public static ApiCompat get() {
		return instance;
	}

	public void setBackground(View view, Drawable background) {
		view.setBackground(background);
	}
}
