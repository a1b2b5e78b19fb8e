package com.appbrain.ui;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import cmn.Dimensions;

/**
 * A class that holds all layouts that we can show for buttons and other ad
 * views.
 */
public class AdLayouts {
	/**
	 * Unused in the code shown.
	 */
	private static final String TAG = AdLayouts.class.getSimpleName();
	/**
	 * Shared by all factories in this package for random choices, including
	 * ImageCardFactory.randomThemeIndex.
	 */
	static final Random random = new Random();
	
	/**
	 * Available color themes.
	 */
	public static final ColorTheme[] themes = {
		new ColorTheme(Color.DKGRAY, 0xff111111, 0xffeeeeee,
				0xff45bbd3, 0xff3da6ba, Color.WHITE, Color.WHITE, 0xff58a802),
		new ColorTheme(Color.WHITE, 0xffeeeeee, 0xff333333,
				0xff45bbd3, 0xff3da6ba, Color.WHITE, Color.WHITE, 0xff58a802),
		new ColorTheme(0xffd8d8d8, 0xffd8d8d8, 0xff333333,
				0xff58a802, 0xff58a802, Color.WHITE, Color.WHITE, 0xff58a802),
		new ColorTheme(0xff363636, 0xff363636, Color.WHITE,
				0xff0096d5, 0xff0096d5, Color.TRANSPARENT, Color.WHITE, 0xffff6e03),
		new ColorTheme(0xff0096d5, 0xff0096d5, Color.WHITE,
				0xffd55500, 0xffd55500, Color.WHITE, Color.WHITE, 0xff58a802),
		new ColorTheme(Color.WHITE, Color.WHITE, Color.BLACK,
				0xff58a802, 0xff58a802, Color.WHITE, Color.WHITE, 0xffff6e03),
		new ColorTheme(0xffff7a00, 0xffdf6c02, Color.WHITE, 0xffe1004c, 0xffe1004c, Color.WHITE, Color.WHITE, 0xffffca00),
		new ColorTheme(0xffa66f00, 0xffbf8f30, Color.WHITE, 0xffffaa00, 0xffffaa00, Color.WHITE, Color.WHITE, 0xffffd073),
		new ColorTheme(0xffa60c00, 0xffbf3a30, Color.WHITE, 0xffff1300, 0xffff1300, Color.WHITE, Color.WHITE, 0xffc15a52),
		new ColorTheme(0xff007f16, 0xff259238, Color.WHITE, 0xff0d6e1e, 0xff0d6e1e, Color.WHITE, Color.WHITE, 0xff38e156),
		new ColorTheme(0xff1744a2, 0xff2c4478, Color.WHITE, 0xff072667, 0xff072667, Color.WHITE, Color.WHITE, 0xff6687cd),
		new ColorTheme(0xff430567, 0xff5a2878, Color.WHITE, 0xff6c10a2, 0xff6c10a2, Color.WHITE, Color.WHITE, 0xffa460cd),
		new ColorTheme(0xffe5e5e5, 0xffc8c7c7, 0xff424142, Color.WHITE, Color.WHITE, Color.WHITE, 0xff424142, 0xffcecece),
		new ColorTheme(Color.WHITE, Color.WHITE, 0xff424142, 0xfff2efe5, 0xfff2efe5, 0xffb9aa99, 0xff424142, 0xffe6e2d4),
	};
	
	/**
	 * Must stay sorted ascending, because isExcluded looks indexes up with Arrays.binarySearch.
	 */
	private static final int[] excludedIndexes = { 3 };

	static public ViewFactory[] viewFactories = {
			new TextViewFactory(),
			new ShapeViewFactory(),
			new DualButtonFactory(),
			new PlayButtonFactory(),
			};
	
	/**
	 * Scales each RGB channel to 2/3 and forces full alpha, discarding the input alpha. For
	 * example, 0xff45bbd3 becomes 0xff2e7c8c. Doubling a masked channel still fits in an int, and
	 * each mask then drops the bits that the division shifts into the next channel.
	 */
	static public int darken(int cur) {
		return 0xff000000 |
				(cur & 0xff0000) * 2 / 3 & 0xff0000  |
				(cur & 0xff00) * 2 / 3 & 0xff00      |
				(cur & 0xff) * 2 / 3 & 0xff;
	}
	
	/**
	 * Only indexes 0 to 3 are considered, the same range that createFactory handles. Without
	 * excluded indexes the result is 0 to 2. If every index were excluded, nextInt(0) would throw
	 * IllegalArgumentException.
	 */
	static public int randomIndex(boolean includeExcluded) {
		List<Integer> possible = new ArrayList<Integer>();
		for (int i = 0; i < 4; i++) {
			if (includeExcluded || !isExcluded(i)) {
				possible.add(i);
			}
		}
		return possible.get(random.nextInt(possible.size()));
	}

	/**
	 * Creates the play icon.
	 * The ShapeDrawable created from this Path has width and height 88.
	 * @param fillColor The color to fill the icon with.
	 * @param scaler A scaler to scale the width and height, null means
	 * the default scaling is used.
	 * @return The ShapeDrawable is returned.
	 */
	public static ShapeDrawable createPlayIcon(int fillColor, DensityScaler scaler) {
		// The path is drawn in an 88 x 88 unit space and stretched to a 44 dp intrinsic size, so
		// one unit is half a dp.
		Path p = new Path();
		RectF r = new RectF();
		p.moveTo(0, 24);
		r.set(22, 2, 66, 46);
		p.arcTo(r, 180, 180);
		p.moveTo(88, 24);
		r.set(78, 78, 88, 88);
		p.arcTo(r, 0, 90);
		r.set(0, 78, 10, 88);
		p.arcTo(r, 90, 90);
		p.lineTo(0, 24);
		p.close();
		r.set(30, 10, 58, 38);
		p.arcTo(r, 0, -180);
		p.close();
		// The play triangle's tip y of 56.5 is the midpoint of 40 and 73, which centres the tip
		// vertically on the left edge.
		p.moveTo(32, 40);
		p.lineTo(32, 73);
		p.lineTo(61, 56.5f);
		p.close();
		ShapeDrawable icon =  new ShapeDrawable(new PathShape(p,
				88, 88));
		// A null scaler falls back to Dimensions.toPixels. createArrowIcon has no such fallback.
		if (scaler == null) {
			icon.setIntrinsicHeight(Dimensions.toPixels(44));
			icon.setIntrinsicWidth(Dimensions.toPixels(44));
		} else {
			icon.setIntrinsicHeight(scaler.toPixels(44));
			icon.setIntrinsicWidth(scaler.toPixels(44));
		}
		icon.getPaint().setColor(fillColor);
		return icon;
	}
	
	/**
	 * Creates the arrow icon.
	 * The ShapeDrawable created from this Path has width and height 38.
	 * @param fillColor The color to fill the icon with.
	 * @param scaler A scaler to scale the width and height.
	 * @return The ShapeDrawable is returned.
	 */
	public static ShapeDrawable createArrowIcon(int fillColor, DensityScaler scaler) {
		// The path lives in a 38 x 38 unit space but gets a 48 dp intrinsic size, so it is drawn
		// enlarged. The scaler is dereferenced and must not be null.
		Path p = new Path();
		// Start in upper middle
		p.moveTo(14, 7);
		p.lineTo(23, 7);
		p.lineTo(23, 19);
		p.lineTo(29, 19);
		p.lineTo(19, 30);
		p.lineTo(9, 19);
		p.lineTo(14, 19);
		p.close();
		ShapeDrawable icon =  new ShapeDrawable(new PathShape(p,
				38, 38));
		icon.setIntrinsicHeight(scaler.toPixels(48));
		icon.setIntrinsicWidth(scaler.toPixels(48));
		icon.getPaint().setColor(fillColor);
		return icon;
	}

	/**
	 * Relies on excludedIndexes being sorted.
	 */
	public static boolean isExcluded(int i) {
		return Arrays.binarySearch(excludedIndexes, i) >= 0;
	}
	
	/**
	 * @param i The index
	 * @return The CellFactory at position i, or null for an unknown index.
	 */
	public static CellFactory createFactory(int i) {
		CellFactory res = null;
		switch (i) {
		case 0:
			res = new SmallCellFactory();
			break;
		case 1:
			res = new ImageCardFactory();
			break;
		case 2:
			res = new CarouselCellFactory();
			break;
		case 3:
			res = new ListCellFactory();
			break;
		}
		return res;
	}
}
