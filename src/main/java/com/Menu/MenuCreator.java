/*
 * Lets a creator fill each row's menu through createMenu; the inherited create, which the list
 * calls, only forwards the menu to it.
 */
package com.Menu;

/** A SwipeMenuCreator under another method name. */
public interface MenuCreator extends SwipeMenuCreator {
	void createMenu(SwipeMenu menu);

	default void create(SwipeMenu menu) {
		createMenu(menu);
	}
}
