/* Stand-in for the AppBrain ad service: showing its offers shows a plain notice. */
package com.appbrain;

import android.content.Context;
import android.widget.Toast;

/** The offer wall of the AppBrain service. */
public final class Offers {
	/** Shows the offers: here a notice that there are none. */
	public void showOffers(Context context) {
		Toast.makeText(context, AppBrain.initialized ? "No offers here" : "AppBrain is not initialized",
				Toast.LENGTH_SHORT).show();
	}
}
