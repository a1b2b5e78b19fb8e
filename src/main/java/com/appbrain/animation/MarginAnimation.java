package com.appbrain.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

/**
 * A helper class for animating the margin of a view that is part of a relative
 * layout.
 */
public final class MarginAnimation extends Animation {
	final ViewGroupHolder holder;
    final View view;
    final int topMargin, bottomMargin, rightMargin, leftMargin;

    /**
     * Animates the margin of a view to 0. The view must be a child of a
     * RelativeLayout.
     * 
     * @param holder
     *            A holder associated with the view.
     * @param view
     *            The view whose margin will be set to 0 over the duration of
     *            the animation.
     * @param left
     *            The initial left margin.
     * @param right
     *            The initial right margin.
     * @param top
     *            The initial top margin.
     * @param bottom
     *            The initial bottom margin.
     */
    public MarginAnimation(ViewGroupHolder holder, View view, int left,
			int right, int top, int bottom) {
		super();
		this.holder = holder;
		this.view = view;
		this.leftMargin = left;
		this.rightMargin = right;
		this.topMargin = top;
		this.bottomMargin = bottom;
	}

	@Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The cast requires the view's layout params to be RelativeLayout.LayoutParams; a view in
        // any other parent throws ClassCastException on the first frame.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The last frame sets exact zeros, so truncation cannot leave a margin behind.
        if (interpolatedTime >= 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.bottomMargin = 0;
        } else {
            // Margins shrink linearly and truncate toward zero, e.g. a left margin of 100 at
            // interpolated time 0.25 gives 75.
            layoutParams.leftMargin = (int) (leftMargin * (1 - interpolatedTime));
            layoutParams.rightMargin = (int) (rightMargin * (1 - interpolatedTime));
            layoutParams.topMargin = (int) (topMargin * (1 - interpolatedTime));
            layoutParams.bottomMargin = (int) (bottomMargin * (1 - interpolatedTime));
        }
        // Changing the params alone does not lay the view out again.
        view.requestLayout();
    }

	@Override
	public final boolean willChangeBounds() {
		return true;
	}
}
