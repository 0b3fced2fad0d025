/*
 * Forwards the position of each newly selected ViewPager page to its LogoActivity's
 * updateIndicator. Drag offsets and scroll-state changes are ignored, so the indicator changes
 * only on selection.
 */
package com.calvabex.hello;

import android.support.v4.view.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
	final LogoActivity activity;

	PageChangeListener(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.updateIndicator(position);
	}
}
