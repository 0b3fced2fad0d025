/*
 * Receives the tab's Integer tag from ExpandTabToggleListener when its button becomes checked.
 */
package com.custom;

public interface OnTabSelectedListener {

	void onTabSelected(int position);
}
