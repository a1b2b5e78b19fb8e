/* Stand-in for Google Mobile Ads: no ad is fetched; a load reports loaded on the main looper. */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view of the banner's size. */
public final class AdView extends View {
	private final AdLoader loader = new AdLoader() {
	};
	private AdSize adSize = AdSize.BANNER;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		loader.setAdUnitId(adUnitId);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener listener) {
		loader.setAdListener(listener);
	}

	public void loadAd(AdRequest request) {
		loader.loadAd(request);
	}

	/** Nothing to resume: no ad is fetched. */
	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
		loader.setAdListener(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		int width = adSize.width < 0 ? MeasureSpec.getSize(widthMeasureSpec) : Math.round(adSize.width * density);
		setMeasuredDimension(width, Math.round(adSize.height * density));
	}
}
