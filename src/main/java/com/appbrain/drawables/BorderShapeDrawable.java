package com.appbrain.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

import java.util.Arrays;

/**
 * A ShapeDrawable that draws a border over its filled shape.
 */
public class BorderShapeDrawable extends ShapeDrawable {
	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BorderShapeDrawable(Shape shape) {
		super(shape);
		// The stroke width stays at the Paint default until a caller sets it.
		strokePaint.setStyle(Paint.Style.STROKE);
	}

	/**
	 * A rounded rectangle whose corner radius is 8 times the given scale, with a border of the given color.
	 */
	public static BorderShapeDrawable create(Context context, float scale, int borderColor) {
		// Eight values, an x and y radius for each of the four corners. Scale 2 gives radius 16
		// everywhere.
		float[] radii = new float[8];
		Arrays.fill(radii, 8 * scale);
		BorderShapeDrawable drawable = new BorderShapeDrawable(new RoundRectShape(radii, null, null));
		drawable.getStrokePaint().setColor(borderColor);
		return drawable;
	}

	public Paint getStrokePaint() {
		return strokePaint;
	}

	@Override
	protected void onDraw(Shape shape, Canvas canvas, Paint paint) {
		// The fill is drawn first so the border lies on top of it.
		super.onDraw(shape, canvas, paint);
		shape.draw(canvas, strokePaint);
	}
}
