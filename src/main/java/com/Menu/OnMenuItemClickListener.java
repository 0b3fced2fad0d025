/*
 * Callback the swipe list calls after it has closed the tapped menu, with the row's adapter
 * position, its menu and the button index.
 */
package com.Menu;

/** Told which row's menu item was tapped: the row position, its menu and the item's index. */
public interface OnMenuItemClickListener {
	void onMenuItemClick(int position, SwipeMenu menu, int index);
}
