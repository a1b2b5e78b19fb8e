/*
 * Builds an ad row with a gradient background and two stroked chevrons. The title takes two thirds
 * of the width and a single visible button takes the rest. Both buttons are styled in one loop,
 * but only the ad button is placed, and the start button stays detached. A click on the row
 * measures where the ad button sits inside the wrapping RelativeLayout and lays the start button
 * over exactly that rectangle. ViewAnimator animates it in, its text changes when that ends, and
 * ten seconds later it is animated out and removed, so the row returns to its first state.
 */
package com.appbrain.ui;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cmn.ApiCompat;
import cmn.StyledButton;
import cmn.StyledTextView;

import com.appbrain.animation.ViewAnimator;
import com.appbrain.drawables.BorderShapeDrawable;
import com.appbrain.drawables.ButtonBackgroundDrawable;

/**
 * A view factory that creates a view with the ad's title and an ad button.
 * When the view is clicked, a second button is animated over the ad button
 * and removed again after a while.
 */
public final class DualButtonFactory implements ViewFactory {
	@Override
	public View createView(Context context, ButtonConfig config) {
		LinearLayout layout = new LinearLayout(context);
		int horMargin = config.toPixels(10);
		int width = config.toPixels(30);
		int height = config.toPixels(16);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		final StyledTextView title = new StyledTextView(context);
		title.setMaxLines(2);
		title.setText(config.title);
		title.setTextSize(13 * config.textScale);
		int borderPad = config.toPixels(6);
		title.setPadding(config.toPixels(12), borderPad, borderPad, borderPad);
		title.setTextColor(config.theme.textColor);
		title.setTypeface(Typeface.SERIF);
		// Draws the same chevron twice: once as built, with its tip at (horMargin, width), and
		// once shifted right by the drawable's width. Each arm runs len, 100 dp in
		// config.toPixels, up-left and down-left from the tip and is stroked height pixels thick,
		// so much of it falls outside the bounds.
		Drawable doubleArrow = new Drawable() {
			Path arrowPath = new Path();
			Path offsetPath = new Path();
			Paint paint = new Paint();
			{
				int len = config.toPixels(100);
				paint.setColor(config.theme.accentTopColor);
				paint.setStrokeWidth(height);
				paint.setStrokeJoin(Paint.Join.MITER);
				paint.setStyle(Paint.Style.STROKE);
				// Top corner
				arrowPath.moveTo(horMargin - len, width - len);
				arrowPath.lineTo(horMargin, width);
				arrowPath.lineTo(horMargin - len, width + len);
			}
			@Override
			public void setColorFilter(ColorFilter cf) {
			}
			
			@Override
			public void setAlpha(int alpha) {
			}
			
			@Override
			protected void onBoundsChange(Rect bounds) {
				super.onBoundsChange(bounds);
				// Offset with a destination fills offsetPath and leaves arrowPath unchanged, so
				// each bounds change rebuilds the shifted copy from the original; e.g. bounds 300
				// wide put the second tip at horMargin + 300. Until bounds are first set,
				// offsetPath is empty and only one chevron is drawn.
				arrowPath.offset(bounds.right - bounds.left, 0, offsetPath);
			}

			@Override
			public int getOpacity() {
				return PixelFormat.UNKNOWN;
			}
			@Override
			public void draw(Canvas canvas) {
				canvas.drawPath(arrowPath, paint);
				canvas.drawPath(offsetPath, paint);
			}
		};
		// The gradient is the lower layer and the chevrons are drawn over it.
		ApiCompat.get().setBackground(layout, new LayerDrawable(new Drawable[] {
				new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
						new int[] { config.theme.backgroundTopColor, config.theme.backgroundBottomColor }),
				doubleArrow
		}));
		// With width 0 the title's width comes from its weight: 2 of the weight sum of 3 set
		// below.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		lp.weight = 2;
		lp.leftMargin = horMargin + config.toPixels(4);
		layout.addView(title, lp);
		// Styled exactly like adButton, but it is only ever shown as the overlay that a row click
		// adds.
		final Button startButton = new Button(context);
		final Button adButton = new StyledButton(context);
		int pad = config.toPixels(12);
		Button[] buttons = {adButton, startButton};
		for (Button b : buttons) {
			BorderShapeDrawable borderShape = BorderShapeDrawable.create(context, config.scale(0.5f),
					config.theme.borderColor);
			borderShape.getStrokePaint().setStrokeWidth(config.scale(1.4f));
			// The shader ignores the size it is given and spans config.height pixels, so the
			// accent gradient covers that fixed height whatever the button's size, clamping to the
			// bottom color beyond it.
			borderShape.setShaderFactory(new ShapeDrawable.ShaderFactory() {
				@Override
				public Shader resize(int arg0, int arg1) {
					return new LinearGradient(0, 0, 0, config.height, new int[] {
							config.theme.accentTopColor, config.theme.accentBottomColor}, null, Shader.TileMode.CLAMP);
				}
			});
			// The shadow drawable shares the border's shape and draws it twice: with its own
			// paint, then with black at alpha 0x80 blurred outward by config.scale(4).
			ButtonBackgroundDrawable b2 = ButtonBackgroundDrawable.createWithShadow(context, borderShape, new PaintDrawable() {
				Paint p = new Paint();
				{
					p.setMaskFilter(new BlurMaskFilter(config.scale(4), BlurMaskFilter.Blur.OUTER));
					p.setColor(0x80000000);
					setShape(borderShape.getShape());
				}
				@Override
				protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
					super.onDraw(shape, canvas, paint);
					shape.draw(canvas, p);
				}
			});
			// Insets the whole background 6 dp on every side, so the outward blur has room inside
			// the button's bounds.
			InsetDrawable bgDrawable = new InsetDrawable(b2, config.toPixels(6));
			ApiCompat.get().setBackground(b, bgDrawable);
			b.setMaxLines(2);
			b.setGravity(Gravity.CENTER);
			b.setTextColor(config.theme.accentTextColor);
			b.setText(config.buttonText);
			b.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			// Both buttons send clicks to the ad's listener, so the overlay acts like the ad
			// button it covers.
			b.setOnClickListener(config.clickListener);
			b.setTextSize(13 * config.textScale);
			b.setPadding(pad, pad, pad, pad);
		}
		LinearLayout buttonLayout = new LinearLayout(context);
		buttonLayout.setOrientation(LinearLayout.VERTICAL);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		lp2.gravity = Gravity.CENTER;
		// Only adButton joins the layout; startButton has no parent until the row is clicked.
		buttonLayout.addView(adButton, lp2);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
				0, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp3.weight = 1;
		int smallSpacing = config.toPixels(2);
		lp3.leftMargin = lp3.rightMargin = smallSpacing;
		// The right margin becomes 2 dp plus width, 30 dp, so 32 dp in config.toPixels units.
		lp3.rightMargin += width;
		lp3.topMargin = smallSpacing;
		lp3.bottomMargin = smallSpacing;
		lp3.gravity = Gravity.CENTER;
		layout.addView(buttonLayout, lp3);
		// Weights 2 and 1 out of 3 give the title two thirds of the row and the button column one
		// third, before margins.
		layout.setWeightSum(3);
		// The RelativeLayout wrapper lets the start button be placed on top of the row using
		// margins.
		final RelativeLayout placeHolder = new RelativeLayout(layout.getContext());
		placeHolder.addView(layout, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		final ViewAnimator helper = new ViewAnimator(placeHolder);
		layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A parent means the overlay is still showing or animating, so further clicks do
				// nothing until it is removed.
				if (startButton.getParent() == null) {
					// Sum up the ad button's offsets relative to the placeholder.
					ViewGroup parent = (ViewGroup) adButton.getParent();
					int left = adButton.getLeft();
					int top = adButton.getTop();
					int right = parent.getWidth() - adButton.getRight();
					int bottom = parent.getHeight() - adButton.getBottom();
					// Walks up to placeHolder, adding each ancestor's left and top and each gap to
					// its parent's right and bottom edges; e.g. button left 5 in buttonLayout,
					// buttonLayout left 200 in layout and layout left 0 give left 205. The walk
					// needs adButton to sit inside placeHolder, as it does while it stays in
					// buttonLayout.
					while (parent != placeHolder) {
						ViewGroup newParent = (ViewGroup) parent.getParent();
						left += parent.getLeft();
						top += parent.getTop();
						right += newParent.getWidth() - parent.getRight();
						bottom += newParent.getHeight() - parent.getBottom();
						parent = newParent;
					}
					// MATCH_PARENT reduced by these four margins makes the overlay cover exactly
					// the ad button's rectangle.
					RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
							RelativeLayout.LayoutParams.MATCH_PARENT,
							RelativeLayout.LayoutParams.MATCH_PARENT);
					lp.leftMargin = left;
					lp.topMargin = top;
					lp.rightMargin = right;
					lp.bottomMargin = bottom;
					startButton.setLayoutParams(lp);
					placeHolder.addView(startButton);
					startButton.requestLayout();
					// Looks up string 2 for the device language; it replaces the overlay's text
					// once the entry animation ends.
					String language = placeHolder.getResources().getConfiguration().locale.getLanguage();
					// Saved so the overlay's text can be put back before removal, letting the next
					// click start from the button text again.
					final String origText =  adButton.getText().toString();
					final String showText = Strings.get(2, language);
					helper.animate(startButton,
							new Animation.AnimationListener() {
						@Override
						public void onAnimationStart(Animation animation) {
						}
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						@Override
						public void onAnimationEnd(Animation animation) {
							startButton.setText(showText);
							// Ten seconds after the text swap the overlay is animated out, and
							// when that ends it gets its text back and is detached, which clears
							// the getParent guard.
							startButton.postDelayed(new Runnable() {
								@Override
								public void run() {
									helper.end(startButton, new Animation.AnimationListener() {
										@Override
										public void onAnimationStart(Animation animation) {
										}
										@Override
										public void onAnimationRepeat(Animation animation) {
										}
										@Override
										public void onAnimationEnd(Animation animation) {
											startButton.setText(origText);
											placeHolder.removeView(startButton);
										}
									});
								}
							}, 10000L);
						}
					});
				}
			}
		});
		return placeHolder;
	}
}
