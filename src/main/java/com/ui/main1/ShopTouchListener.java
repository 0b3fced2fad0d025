/*
 * Touch listener that reports every touch on its view as consumed, so the view's own onTouchEvent
 * is skipped while the view is enabled.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

class ShopTouchListener implements OnTouchListener{
	final ShopAty2 shop;
	ShopTouchListener(ShopAty2 shop){
		this.shop=shop;
	}
	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return true;
	}
}
