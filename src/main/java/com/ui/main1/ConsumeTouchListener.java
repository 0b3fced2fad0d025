/*
 * Returning true from onTouch consumes every touch on the view this is attached to, so that view's
 * own touch handling never runs.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

/**
 * @category 重要_地理位置_拦截触摸事件
 * 
 */
class ConsumeTouchListener implements View.OnTouchListener {
	final LocationAty2 activity;

	ConsumeTouchListener(LocationAty2 pLocationAty2) {
		activity = pLocationAty2;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
