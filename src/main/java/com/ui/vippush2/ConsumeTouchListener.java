/*
 * Touch listener that returns true for every event, so the view it is set on (the rating bar in
 * VipListAdapter2) never gets the touch to change its value.
 */
package com.ui.vippush2;

import android.view.MotionEvent;
import android.view.View;

 class ConsumeTouchListener implements View.OnTouchListener {
	final VipListAdapter2 adapter;

	ConsumeTouchListener(VipListAdapter2 adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
