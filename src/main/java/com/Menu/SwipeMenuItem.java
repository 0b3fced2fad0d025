/*
 * Names the menu item under the Swipe naming; it adds nothing to SlideMenuItem, so either kind can
 * go into a menu.
 */
package com.Menu;

import android.content.Context;

/** The swipe menu item under its other name. */
public class SwipeMenuItem extends SlideMenuItem {
	public SwipeMenuItem(Context context) {
		super(context);
	}
}
