/*
 * Touch listener for the detail scroll view. It counts move events in the activity's scrollY
 * field. On a release that follows at least one move, it resets the counter and checks whether the
 * content is scrolled to its bottom. It returns false, so the scroll view still handles the touch
 * itself.
 */
package com.ui.kkserve;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

class DetailTouchListener implements View.OnTouchListener {
	final kkservedetailAty activity;

	DetailTouchListener(kkservedetailAty activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			activity.scrollY += 1;
			break;
		default:
			break;
		}
		// Action value 1 is MotionEvent.ACTION_UP.
		if (event.getAction() == 1) {
			if (activity.scrollY > 0) {
				activity.scrollY = 0;
				ScrollView sv = (ScrollView) v;
				// The bottom counts as reached when the child height fits within the scroll offset
				// plus the visible height, e.g. 2000 <= 1500 + 500.
				int viewHeight = sv.getChildAt(0).getMeasuredHeight(); // 获取子控件高度
				// 滚动到底部
				if (viewHeight <= v.getScrollY() + v.getHeight()) {
					activity.details.size();
				}
			}
		}
		return false;
	}
}
