/*
 * Lets a listener take the menu as a SlideMenu: the list calls the SwipeMenu overload, which
 * forwards here.
 */
package com.Menu;

/** An OnMenuItemClickListener under the other naming set. */
public interface OnSlideMenuItemClickListener extends OnMenuItemClickListener {
	void onMenuItemClick(int position, SlideMenu menu, int index);

	default void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The cast always succeeds because SwipeMenu extends SlideMenu, and it selects the
		// SlideMenu overload; without it this call would resolve to this same method and recurse.
		onMenuItemClick(position, (SlideMenu) menu, index);
	}
}
