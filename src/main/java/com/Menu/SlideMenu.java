/*
 * Holds the ordered items of one row's menu; a creator adds to it, and SwipeMenuLayout builds one
 * button per item in list order, left to right.
 */
package com.Menu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items one row's swipe menu shows, left to right.
 */
public class SlideMenu {
	private final Context context;
	private final List<SlideMenuItem> items = new ArrayList<SlideMenuItem>();

	public SlideMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SlideMenuItem item) {
		items.add(item);
	}

	/**
	 * Returns the live list, not a copy; SwipeMenuLayout reads it both to build the buttons and to
	 * sum their widths.
	 */
	public List<SlideMenuItem> getMenuItems() {
		return items;
	}
}
