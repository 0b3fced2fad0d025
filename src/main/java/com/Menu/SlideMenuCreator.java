/*
 * Lets a creator fill menus through onCreateMenu, taking the menu as a SlideMenu; create forwards
 * each menu to it.
 */
package com.Menu;

/** A SwipeMenuCreator under the other naming set. */
public interface SlideMenuCreator extends SwipeMenuCreator {
	void onCreateMenu(SlideMenu menu);

	default void create(SwipeMenu menu) {
		onCreateMenu(menu);
	}
}
