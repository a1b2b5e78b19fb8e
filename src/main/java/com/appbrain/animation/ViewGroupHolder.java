/*
 * Wraps a single ViewGroup, passed in at construction and held privately.
 */
package com.appbrain.animation;

import android.view.ViewGroup;

public final class ViewGroupHolder {
	private ViewGroup group;

	public ViewGroupHolder(ViewGroup ll) {
		group = ll;
	}

}
