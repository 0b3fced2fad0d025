/*
 * Touch listener that asks VipsearckAty to hide the keyboard for its search field on any touch,
 * then returns false so the touched view still handles the event as usual.
 */
package com.ui.vippush2;

import android.view.MotionEvent;
import android.view.View;

 class HideKeyboardTouchListener implements View.OnTouchListener {
	final VipsearckAty activity;

	HideKeyboardTouchListener(VipsearckAty activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.hideKeyboard(activity.searchInput);
		return false;
	}
}
