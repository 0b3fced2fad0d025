/*
 * Fills a new row's menu; the list runs it once per row view it builds, not once per position,
 * since reused rows keep their menu.
 */
package com.Menu;

/** Fills each row's menu with its items. */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
