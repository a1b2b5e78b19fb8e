package com.appbrain.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation that hides the view by animating the width. At the end the
 * width is reset to WRAP_CONTENT and the view is set to GONE.
 */
public final class WidthHideAnimation extends Animation {
	final ViewGroupHolder holder;
    final View view;
    final int startWidth;

    public WidthHideAnimation(ViewGroupHolder holder, View view, int startWidth) {
		super();
		this.holder = holder;
		this.view = view;
		this.startWidth = startWidth;
	}

	@Override
	protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
		// Hides as soon as the truncated width reaches 0, which can happen before the last frame,
		// e.g. startWidth 10 at time 0.95 gives 0. WRAP_CONTENT restores a natural width for a
		// later show.
		if (interpolatedTime >= 1 || (int) (startWidth * (1 - interpolatedTime)) == 0) {
			view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
			view.setVisibility(View.GONE);
		} else {
			view.getLayoutParams().width = (int) (startWidth * (1 - interpolatedTime));
			view.requestLayout();
		}
	}

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
