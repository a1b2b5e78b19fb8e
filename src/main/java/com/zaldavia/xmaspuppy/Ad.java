/*
 * Preference row that shows an icon and a title and opens a link when tapped. Whoever creates it
 * fills the public url, title and icon fields before the row is bound. onBindView copies them onto
 * the inflated label, and the click handler opens url with a view intent.
 */
package com.zaldavia.xmaspuppy;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Ad extends Preference implements Preference.OnPreferenceClickListener {
	public String url;
	public String title;
	public Drawable icon;

	public Ad(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, so the root layout parameters of the ad layout are not applied
		// here.
		return inflater.inflate(R.layout.ad, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			getContext().startActivity(intent);
		} catch (Exception e) {

		}
		// Returns true even when starting the activity failed, so the click always counts as
		// handled.
		return true;
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		TextView textView = view.findViewById(R.id.ad_title_label);
		if (icon != null) {
			// Square bounds of AppLinks.iconSize, which the base screens derive from density; for
			// example, 480 dpi gives 160 pixels.
			icon.setBounds(0, 0, AppLinks.iconSize, AppLinks.iconSize);
			textView.setCompoundDrawablePadding(8);
			textView.setCompoundDrawables(icon, null, null, null);
		}
		if (textView != null) {
			textView.setText(title);
			textView.setGravity(Gravity.CENTER_VERTICAL);
		}
	}
}
