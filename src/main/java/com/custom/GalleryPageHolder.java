/*
 * Holds one page slot of CustomHomeGallery. The constructor adds a full-size LinearLayout to the
 * given FrameLayout, showItem fills that layout with the adapter's view for an index, and
 * scrollContentTo shifts it by the gallery's computed item offset. The slot's fixed position is
 * combined with the item index to get that offset.
 */
package com.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

class GalleryPageHolder {

	private int position;
	final CustomHomeGallery gallery;
	private View currentView;
	private LinearLayout container;

	GalleryPageHolder(CustomHomeGallery _gallery, int _position,  FrameLayout frameLayout) {
		super();
		gallery = _gallery;
		position = _position;
		container = new LinearLayout(gallery.getContext());
		container.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		frameLayout.addView(container);
	}

	public int getScrollOffset() {
		return container.getScrollX();
	}

	public void showItem(int index) {
		if (currentView != null) {
			container.removeView(currentView);
		}
		// With a null adapter, or an index outside 0 to itemCount - 1, currentView keeps the old
		// view, so it is removed above and added back below.
		if (gallery.adapter != null) {
			if ((index >= 0) && (index < gallery.itemCount)) {
				// The old view is passed as the adapter's convert view argument.
				currentView = gallery.adapter.getView(index, currentView,	container);

			}
		}
		if (currentView != null) {
			container.addView(currentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}

	public void scrollContentTo(int startIndex, int offset, int itemIndex) {
		// X is the gallery's offset for this slot and item plus startIndex; the offset argument is
		// used as the Y scroll.
		container.scrollTo(gallery.getItemOffset(position, itemIndex) + startIndex, offset);
	}

	public void requestContentFocus() {
		container.requestFocus();
	}
}
