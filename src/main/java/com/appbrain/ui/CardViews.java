/*
 * Groups one card button's container, label and icon for shared access.
 */
package com.appbrain.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

final class CardViews {
	LinearLayout container;
	TextView label;
	ImageView icon;
}
