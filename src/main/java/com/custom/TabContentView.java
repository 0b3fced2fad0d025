/*
 * Declares two callbacks, neither returning anything, for each tab content to implement.
 */
package com.custom;

/** Content of an ExpandTabView tab, told when its popup shows and hides. */
public interface TabContentView {
	void onShow();

	void onHide();
}
