/*
 * Names the menu type SwipeMenuListView creates for each row and hands to creators and listeners;
 * it adds nothing to SlideMenu.
 */
package com.Menu;

import android.content.Context;

/** The swipe menu under its other name; SwipeMenuListView makes every row's menu as one. */
public class SwipeMenu extends SlideMenu {
	public SwipeMenu(Context context) {
		super(context);
	}
}
