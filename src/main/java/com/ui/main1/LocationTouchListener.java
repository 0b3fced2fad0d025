/*
 * Consumes every touch by returning true, so the view's own touch handling never runs.
 */
package com.ui.main1;

import android.view.MotionEvent;
import android.view.View;

class LocationTouchListener implements View.OnTouchListener {
	final LocationAty outer;

	LocationTouchListener(LocationAty outer) {
		this.outer = outer;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return true;
	}
}
