/*
 * Counts move events on a scroll view. On release after at least one move, it requests more
 * comments through signOrder with the last comment's page key, but only once the content bottom is
 * in view. It returns false, so the scroll view still handles every touch itself.
 */
package com.ui.vippush2;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class LoadMoreTouchListener
	implements android.view.View.OnTouchListener {
	final Vipdetail detail;

	LoadMoreTouchListener(Vipdetail detail) {
		this.detail = detail;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// count move events; on release after a drag, load more when scrolled to the bottom
		switch(event.getAction()) {
		case 2: // '\002'
			detail.scrollOffset = detail.scrollOffset + 1;
			break;
		}
		if(event.getAction() == 1 && detail.scrollOffset > 0) {
			detail.scrollOffset = 0;
			// The bottom counts as reached when the child's height is at most scrollY plus the
			// view height, for example 1200 against 800 + 400; an empty comment list skips the
			// request.
			if(((ScrollView)v).getChildAt(0).getMeasuredHeight() <= v.getScrollY() + v.getHeight() && detail.comments.size() > 0)
				detail.signOrder(detail.comments.get(detail.comments.size() - 1).getPageKey());
		}
		return false;
	}
}
