/*
 * Feeds touch gestures into the gallery. Touching down stops auto-scroll, and dragging moves every
 * page holder by the finger's horizontal offset from the down point. A fling sets scrollDirection
 * and leaves the page turn to shiftItems.
 */
package com.custom;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Drags a CustomHomeGallery's pages with the finger and turns a page on a fling. */
class GalleryGestureListener extends GestureDetector.SimpleOnGestureListener {
	final CustomHomeGallery gallery;

	GalleryGestureListener(CustomHomeGallery gallery) {
		this.gallery = gallery;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		gallery.stopAutoScroll();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The offset is positive when the finger has moved left: for example, down at x=300 and
		// now at x=220 gives 80, a scroll to the left.
		int offset = (int) (e1.getX() - e2.getX());
		gallery.isScrollingLeft = offset > 0;
		gallery.isScrollingRight = offset < 0;
		for (GalleryPageHolder holder : gallery.itemViews) {
			holder.scrollContentTo(offset, 0, gallery.selectedIndex);
		}
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// a fling to the left brings the page on the right, as a drag past half a page does
		gallery.scrollDirection = velocityX < 0 ? -1 : 1;
		gallery.shiftItems();
		return true;
	}
}
