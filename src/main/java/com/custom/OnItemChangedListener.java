/*
 * A single-method callback, so a lambda can implement it.
 */
package com.custom;

/** Told the position of the page a CustomHomeGallery settles on. */
public interface OnItemChangedListener {
	void onItemChanged(int position);
}
