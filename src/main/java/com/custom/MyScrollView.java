/*
 * Each touch event reports the current scrollY to the listener and keeps it in lastScrollY. On
 * ACTION_UP, a message is sent to scrollHandler five milliseconds later, which hands the position
 * checks after the finger lifts to that handler.
 */
package com.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll position to a listener while it is touched and, after
 * the finger lifts, until the scroll comes to rest.
 */
public class MyScrollView extends ScrollView {
	int lastScrollY;
	Handler scrollHandler = new ScrollPollHandler(this);
	OnScrollChangedListener onScrollChangedListener;

	public MyScrollView(Context context) {
		super(context);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollListener(OnScrollChangedListener listener) {
		onScrollChangedListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (onScrollChangedListener != null) {
			// lastScrollY is updated only while a listener is set.
			onScrollChangedListener.onScrollChanged(lastScrollY = getScrollY());
		}
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 5);
		}
		return super.onTouchEvent(ev);
	}
}
