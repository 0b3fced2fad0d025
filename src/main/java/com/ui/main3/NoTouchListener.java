package com.ui.main3;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Consumes all touches so the rating bar stays read-only.
 */
class NoTouchListener implements OnTouchListener {
	final OffersAdapter adapter;


	NoTouchListener(OffersAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		// Returning true marks the event handled, so the RatingBar never receives it.
		return true;
	}
}
