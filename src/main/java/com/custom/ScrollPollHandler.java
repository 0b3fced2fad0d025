/*
 * Polls a MyScrollView's vertical scroll. While getScrollY differs from the stored lastScrollY, it
 * stores the new value and posts another message 5 ms later, so polling stops at the first message
 * that reads an unchanged value. The listener is told the current Y on every message, including
 * that final settled one.
 */
package com.custom;

import android.os.Handler;
import android.os.Message;

/**
 * 轮询
 */
class ScrollPollHandler extends Handler {
	final MyScrollView scrollView;

	ScrollPollHandler(MyScrollView _scroller) {
		super();
		scrollView = _scroller;
	}

	public void handleMessage(Message paramMessage) {
		int scrollY = scrollView.getScrollY();
		if (scrollView.lastScrollY != scrollY) {
			scrollView.lastScrollY = scrollY;
			scrollView.scrollHandler.sendMessageDelayed(scrollView.scrollHandler.obtainMessage(), 5L);
		}
		if (scrollView.onScrollChangedListener != null) {
			scrollView.onScrollChangedListener.onScrollChanged(scrollY);
		}
		
	}
}
