/*
 * Shows a preference screen from the adlist XML and hands its "adlist_title" category to
 * AppAdLoader with the Node source.
 */
package com.zaldavia.xmaspuppy;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;

/** "More apps": the developer's apps from the "node" list. */
public class AdList extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before findPreference, which finds nothing until the XML is loaded.
		addPreferencesFromResource(R.xml.adlist);
		AppAdLoader.init(this, (PreferenceCategory) findPreference("adlist_title"), NodeSource.Node);
	}
}
