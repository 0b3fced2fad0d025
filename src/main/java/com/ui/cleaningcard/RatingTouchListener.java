/*
 * Touch listener for the rating bars in search rows; returning true consumes every touch, so the
 * displayed rating cannot be changed.
 */
package com.ui.cleaningcard;

import android.view.MotionEvent;
import android.view.View;

class RatingTouchListener implements View.OnTouchListener{

	final SearchResultAdapter adapter;

	RatingTouchListener(SearchResultAdapter searchResultAdapter) {
		
		this.adapter=searchResultAdapter;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		return true;
	}

}
