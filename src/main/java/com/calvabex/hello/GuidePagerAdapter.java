/*
 * Feeds the prebuilt views in LogoActivity.pages to a ViewPager; each page view is both the child
 * that is added and the key object, so isViewFromObject compares by identity.
 */
package com.calvabex.hello;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {
	final LogoActivity activity;
	GuidePagerAdapter(LogoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view here lets instantiateItem add the same view again later, because a
		// view can have only one parent.
		container.removeView(activity.pages.get(position));
	}

	@Override
	public int getCount() {
		return activity.pages.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(activity.pages.get(position));
		return activity.pages.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

}
