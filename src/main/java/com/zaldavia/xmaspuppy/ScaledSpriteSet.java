package com.zaldavia.xmaspuppy;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

/**
 * A set of textures, each sized so that it covers the whole screen while keeping its aspect ratio.
 */
public final class ScaledSpriteSet {

	Texture[] sprites;
	/**
	 * 10000 is a start value that any smaller fitted size replaces. With count 0, minX and minY
	 * stay at 10000.
	 */
	float minX = 10000.0f;
	float minY = 10000.0f;
	float offsetX;	// Half the difference between scaled and unscaled size of the last sprite
	float offsetY;
	private float[] scaledWidths;
	private float[] scaledHeights;
	private float[] widths;
	private float[] heights;
	private float scaledMinX = 0.0f;
	private float scaledMinY = 0.0f;

	ScaledSpriteSet(final String pathPrefix, final int count, final String extension, final Context context, final int offset) {
		this.sprites = new Texture[count];
		this.scaledWidths = new float[count];
		this.scaledHeights = new float[count];
		this.widths = new float[count];
		this.heights = new float[count];
		for (int i = 0; i < count; i++) {
			// Every texture is read with the same byte offset, from paths pathPrefix + index +
			// extension for index 0 to count - 1.
			this.sprites[i] = new Texture(new OffsetAssetFile(pathPrefix + i + extension, context, offset));
		}
		// Compute the initial sizes at unit scale
		this.rescale(1.0f);
	}

	/**
	 * minX and minY are the smallest fitted width and height over all sprites and do not depend on
	 * scale; only the scaled arrays and scaledMin values do. Fitted sizes follow the current
	 * screen size, so the results change after a resize.
	 */
	public final void rescale(final float scale) {
		// Determine smallest bounds among all sprites in the set, for effect calculations
		this.minX = 10000.0f;
		this.minY = 10000.0f;
		for (Texture sprite : this.sprites) {
			float scaledWidth = fittedWidth(sprite.getWidth(), sprite.getHeight());
			float scaledHeight = fittedHeight(sprite.getWidth(), sprite.getHeight());
			if (scaledWidth < this.minX) {
				this.minX = scaledWidth;
			}
			if (scaledHeight < this.minY) {
				this.minY = scaledHeight;
			}
		}
		this.scaledMinX = this.minX * scale;
		this.scaledMinY = this.minY * scale;

		int i = 0;
		for (Texture sprite : this.sprites) {
			// Unscaled fitted size of each sprite
			this.widths[i] = fittedWidth(sprite.getWidth(), sprite.getHeight());
			this.heights[i] = fittedHeight(sprite.getWidth(), sprite.getHeight());
			// Scale each sprite; preserve both as separate dimensions and relative to unscaled
			this.scaledWidths[i] = fittedWidth(sprite.getWidth(), sprite.getHeight()) * scale;
			this.scaledHeights[i] = fittedHeight(sprite.getWidth(), sprite.getHeight()) * scale;
			this.offsetX = (this.scaledWidths[i] - this.widths[i]) / 2;
            this.offsetY = (this.scaledHeights[i] - this.heights[i]) / 2;
 			i++;
		}
	}

	/**
	 * Width of an image of the given size after scaling it uniformly so that it covers the whole screen.
	 *
	 * @param trueWidth The true width of the image to be scaled
	 * @param trueHeight The true height of the image to be scaled
	 * @return The scaled width
	 */
	private static float fittedWidth(final float trueWidth, final float trueHeight) {
		// Takes the larger of the two factors so both sides reach at least the screen size. E.g. a
		// screen of 1080x1920 and an image of 1000x1000 give factors 1.08 and 1.92, so 1.92 is
		// used and the width becomes 1920.
		final float newScaleX = Gdx.graphics.getWidth() / trueWidth;
		final float newScaleY = Gdx.graphics.getHeight() / trueHeight;
		float newWidth;
		if (newScaleX > newScaleY) {
			newWidth = newScaleX * trueWidth;
		} else {
			newWidth = newScaleY * trueWidth;
		}
		return newWidth;
	}

	/**
	 * Height of an image of the given size after scaling it uniformly so that it covers the whole screen.
	 *
	 * @param trueWidth The true width of the image to be scaled
	 * @param trueHeight The true height of the image to be scaled
	 * @return The scaled height
	 */
	private static float fittedHeight(final float trueWidth, final float trueHeight) {
		// Uses the same factor choice as fittedWidth, so the two results keep the image's aspect
		// ratio. The example there gives a height of 1920.
		final float newScaleX = Gdx.graphics.getWidth() / trueWidth;
		final float newScaleY = Gdx.graphics.getHeight() / trueHeight;
		float newHeight;
		if (newScaleX > newScaleY) {
			newHeight = newScaleX * trueHeight;
		} else {
			newHeight = newScaleY * trueHeight;
		}
		return newHeight;
	}
}
