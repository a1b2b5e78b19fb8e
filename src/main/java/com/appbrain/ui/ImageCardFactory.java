/*
 * Builds a card row with the app icon and a bold one-line title over a two-line description on the
 * left, and a bordered action button on the right holding a hidden label and an arrow icon. All
 * colors come from a default-constructed ColorTheme, not from the config. A click on the content
 * shows or hides the label through a ViewAnimator on the button container. A click on that
 * container goes to the ad's click listener.
 */
package com.appbrain.ui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cmn.ApiCompat;
import cmn.StyledTextView;

import com.appbrain.animation.ViewAnimator;
import com.appbrain.drawables.AppIconDrawable;
import com.appbrain.drawables.BorderShapeDrawable;
import com.appbrain.drawables.ButtonBackgroundDrawable;

public final class ImageCardFactory implements CellFactory {
	@Override
	public int randomThemeIndex() {
		// Picks uniformly from all 14 entries of AdLayouts.themes, so the result is 0 to 13;
		// excludedIndexes is not consulted here.
		return AdLayouts.random.nextInt(AdLayouts.themes.length);
	}

	@Override
	public View createView(Context context, final CardConfig config) {
		// Default theme whose colors fill the background, the text and the button.
		final ColorTheme t = new ColorTheme();
		RelativeLayout layout = new RelativeLayout(context);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Leaves 50 dp on the right for the right-aligned button container, whose icon is 38 dp
		// wide with a 6 dp right margin.
		params.rightMargin = config.toPixels(50);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.HORIZONTAL);
		layout.addView(content, params);
		ApiCompat.get().setBackground(layout, new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] {
				t.backgroundTopColor,
				t.backgroundBottomColor
		}));
		ImageView img = new ImageView(context);
		img.setImageDrawable(new AppIconDrawable(context, config.icon));
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				config.toPixels(38),
				config.toPixels(38));
		lp.gravity = Gravity.CENTER;
		lp.leftMargin = config.toPixels(4);
		lp.rightMargin = config.toPixels(4);
		content.addView(img, lp);
		LinearLayout textLayout = new LinearLayout(context);
		textLayout.setOrientation(LinearLayout.VERTICAL);
		final StyledTextView nameView = new StyledTextView(context);
		nameView.setMaxLines(1);
		Typeface nameFont = nameView.getTypeface();
		nameView.setTypeface(nameFont, Typeface.BOLD);
		nameView.setText(config.title);
		// The size is taken as raw pixels from config.scale: 12 for the title here and 9 for the
		// description.
		nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scale(12));
		nameView.setTextColor(t.textColor);
		LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textLayout.addView(nameView, nameLp);
		final StyledTextView descrView = new StyledTextView(context);
		descrView.setMaxLines(2);
		descrView.setText(config.description);
		descrView.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scale(9));
		descrView.setTextColor(t.textColor);
		// The description reuses the title's layout params: full width and wrapped height.
		textLayout.addView(descrView, nameLp);
		LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		tlp.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
		tlp.weight = 2;
		tlp.leftMargin = config.toPixels(4);
		tlp.rightMargin = config.toPixels(4);
		content.addView(textLayout, tlp);
		// Holds the button's views so the click listener below can reach them.
		final CardViews h = new CardViews();
		String language = context.getResources().getConfiguration().locale.getLanguage();
		h.container = new LinearLayout(context);
		h.container.setOrientation(LinearLayout.HORIZONTAL);
		h.container.setGravity(Gravity.CENTER_VERTICAL);
		h.label = new TextView(context);
		h.label.setText(Strings.get(11, language));
		h.label.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.scale(16));
		h.label.setTextColor(t.accentTextColor);
		h.label.setMaxLines(1);
		// The label starts hidden, and its visibility is the toggle state the content click
		// listener reads.
		h.label.setVisibility(View.GONE);
		h.label.setPadding(config.toPixels(10), 0, 0, 0);
		h.label.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		h.container.addView(h.label);
		h.icon = new ImageView(context);
		// The arrow path is 38 units square with a 48 dp intrinsic size from config, but the icon
		// view is later forced to 38 by 38 dp.
		ShapeDrawable icon = AdLayouts.createArrowIcon(t.accentTextColor, config);
		h.icon.setImageDrawable(icon);
		h.icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		int padding = config.toPixels(12);
		h.icon.setPadding(padding, padding, padding, padding);
		h.icon.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
		h.container.addView(h.icon);
		final ViewAnimator helper = new ViewAnimator(h.container);
		content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// GONE means hidden, so the click shows the label; any other visibility hides it.
				if (h.label.getVisibility() == View.GONE) {
					helper.show(h.label);
				} else {
					helper.hide(h.label);
				}
			}
		});
		// Replaces the earlier padding and size: the label gets 10 dp on both sides, and the icon
		// loses its 12 dp padding and becomes a fixed 38 by 38 dp.
		h.label.setPadding(config.toPixels(10), 0, config.toPixels(10), 0);
		h.icon.setPadding(0, 0, 0, 0);
		h.icon.getLayoutParams().width = config.toPixels(38);
		h.icon.getLayoutParams().height = config.toPixels(38);
		// Clicks on the button go to the ad listener, apart from the content's show and hide
		// toggle.
		h.container.setOnClickListener(config.clickListener);
		Shape s = new RectShape();
		BorderShapeDrawable b = new BorderShapeDrawable(s);
		// darken keeps the color opaque and cuts each channel to two thirds, e.g. 0xff becomes
		// 0xaa, so the border is darker than the fill.
		b.getStrokePaint().setColor(AdLayouts.darken(t.accentBottomColor));
		b.getStrokePaint().setStrokeWidth(config.toPixels(1));
		b.setShaderFactory(new ShapeDrawable.ShaderFactory() {
			@Override
			public Shader resize(int arg0, int arg1) {
				// The gradient ignores the drawable's size and always spans 50 dp from the top,
				// clamping to the bottom color beyond that.
				return new LinearGradient(0, 0, 0, config.toPixels(50), new int[] {
						t.accentTopColor, t.accentBottomColor }, null, Shader.TileMode.CLAMP);
			}
		});
		ApiCompat.get().setBackground(h.container, ButtonBackgroundDrawable.create(context, b));
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		rlp.rightMargin = config.toPixels(6);
		// Aligned to the right and centred vertically over the content, 6 dp from the edge.
		rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		rlp.addRule(RelativeLayout.CENTER_VERTICAL);
		layout.addView(h.container, rlp);
		return layout;
	}
}
