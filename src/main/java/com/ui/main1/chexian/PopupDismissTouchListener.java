/*
 * Dismisses the popup on any touch on it.
 */
package com.ui.main1.chexian;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

class PopupDismissTouchListener implements View.OnTouchListener {
	final InsuranceListAdapter adapter;
	private final PopupWindow popup;

	PopupDismissTouchListener(InsuranceListAdapter adapter, PopupWindow popup) {
		this.adapter = adapter;
		this.popup = popup;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (popup != null)
			popup.dismiss();
		// Returning true consumes the event, so the touch does not reach the popup's content.
		return true;
	}
}
