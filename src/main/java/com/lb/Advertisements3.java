/*
 * Tracks the selected indicator dot of a paged ad board: onPageSelected stores the position in
 * page and moves the highlight. itemViews must be set before the first page change, since
 * setSelectedDot reads its size.
 */
package com.lb;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

public class Advertisements3 implements ViewPager.OnPageChangeListener {

	private int currentDot;

	private ImageView[] dots;
	List<View> itemViews;
	int page;

	private void setSelectedDot(int position) {
		// Skips positions outside the pages and the one already selected.
		if (position < 0 || position > itemViews.size() - 1 || currentDot == position) {
			return;
		}
		dots[position].setEnabled(false); // 这句就是传说中改变原点样式的,
											// 上面dots数组赋值那一句也是少不了的,不变色才怪
		dots[currentDot].setEnabled(true);
		// Example: with 3 pages and dot 0 selected, page 1 disables dots[1], enables dots[0] and
		// stores 1.
		currentDot = position;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
		page = arg0;
		setSelectedDot(arg0);
	}

}
