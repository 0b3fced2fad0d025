/*
 * Touch listener that returns true for every event, so the RatingBar it is attached to consumes
 * each touch and the user cannot change its rating.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

/**
 * RatingBar不接受触摸的设置
 * 
 */
class ConsumeTouchListener3 implements View.OnTouchListener {

	// 所属适配器
	final ShopVipAdapter adapter;

	ConsumeTouchListener3(ShopVipAdapter shopVipAdapter) {
		this.adapter = shopVipAdapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
