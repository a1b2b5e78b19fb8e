/* Stand-in for the AppBrain ad service: showing its offers shows a plain notice. */
package com.appbrain;

import android.content.Context;
import android.widget.Toast;

/** The offer wall of the AppBrain service. */
public final class Offers {
	/** Shows the offers: here a notice that there are none. */
	public void a(Context context) {
		Toast.makeText(context, e_2.initialized ? "No offers here" : "AppBrain is not initialized",
				Toast.LENGTH_SHORT).show();
	}
}
