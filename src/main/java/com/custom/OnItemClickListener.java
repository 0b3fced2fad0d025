/*
 * A single-method callback that carries only the page position, not the view.
 */
package com.custom;

/** Told the position of the CustomHomeGallery page that was tapped. */
public interface OnItemClickListener {
	void onItemClick(int position);
}
