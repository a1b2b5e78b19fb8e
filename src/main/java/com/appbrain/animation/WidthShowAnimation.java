/*
 * Reveals a view by growing its width linearly from 0 toward startWidth. Each frame sets the view
 * VISIBLE and requests layout. The final frame switches the width to WRAP_CONTENT, so the view
 * ends at its natural size rather than at startWidth.
 */
package com.appbrain.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation that shows the view by animating the width, ending with
 * WRAP_CONTENT.
 */
public final class WidthShowAnimation extends Animation {
	final ViewGroupHolder holder;
    final View view;
    final int startWidth;

    public WidthShowAnimation(ViewGroupHolder holder, View view, int startWidth) {
		super();
		this.holder = holder;
		this.view = view;
		this.startWidth = startWidth;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
		view.setVisibility(View.VISIBLE);
		if (interpolatedTime >= 1) {
			view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		} else {
			// The width is kept at least 1 pixel, e.g. startWidth 200 gives 1 at time 0, 50 at
			// time 0.25 and 100 at time 0.5.
			view.getLayoutParams().width = Math.max(1, (int) (startWidth * interpolatedTime));
		}
		view.requestLayout();
	}

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
