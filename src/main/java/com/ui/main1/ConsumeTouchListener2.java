/*
 * onTouch always returns true, so each touch on the attached view is consumed here and the view's
 * own touch handling is skipped.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

/**
 * @category 重要_地理位置_拦截触摸
 * 
 */
class ConsumeTouchListener2 implements View.OnTouchListener {
	final LocationAty4 activity;

	ConsumeTouchListener2(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
