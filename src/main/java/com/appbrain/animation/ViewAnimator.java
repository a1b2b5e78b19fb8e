package com.appbrain.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

/**
 * Plays the animations of the views of an ad layout.
 */
public final class ViewAnimator {
	/**
	 * Every animation runs 300 ms.
	 */
	private static final long DURATION = 300L;
	private final ViewGroupHolder holder;

	public ViewAnimator(ViewGroup group) {
		holder = new ViewGroupHolder(group);
	}

	/**
	 * Grows a child of a RelativeLayout from its margins until it fills its parent.
	 */
	public void animate(View view, Animation.AnimationListener listener) {
		// The view must be a child of a RelativeLayout, or this cast fails.
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
		start(view, new MarginAnimation(holder, view, lp.leftMargin, lp.rightMargin, lp.topMargin,
				lp.bottomMargin), listener);
	}

	/**
	 * Plays a view out: it fades away.
	 */
	public void end(View view, Animation.AnimationListener listener) {
		start(view, new AlphaAnimation(1.0F, 0.0F), listener);
	}

	/**
	 * Shows a hidden view, widening it to the width it wants.
	 */
	public void show(View view) {
		// Measures the width the content wants before collapsing it, since that width is the
		// target.
		view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int width = view.getMeasuredWidth();
		// Starts 1 pixel wide so the view appears without a jump, and the animation widens it.
		view.getLayoutParams().width = 1;
		view.setVisibility(View.VISIBLE);
		start(view, new WidthShowAnimation(holder, view, width), null);
	}

	/**
	 * Hides a view, narrowing it until it is gone.
	 */
	public void hide(View view) {
		// Starts from the current laid-out width. A view not yet laid out has width 0.
		start(view, new WidthHideAnimation(holder, view, view.getWidth()), null);
	}

	private static void start(View view, Animation animation, Animation.AnimationListener listener) {
		animation.setDuration(DURATION);
		// A null listener gets no callbacks.
		animation.setAnimationListener(listener);
		view.startAnimation(animation);
	}
}
