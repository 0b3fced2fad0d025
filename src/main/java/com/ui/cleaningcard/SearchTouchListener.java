/*
 * Hides the soft keyboard of the search box on any touch; returning false lets the touched view
 * still handle the event.
 */
package com.ui.cleaningcard;

import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener{


	SearchTouchListener(VipsearckAty vipsearckAty) {
		
		this.activity=vipsearckAty;
	}

	final VipsearckAty activity;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		/** 隐藏软键盘 */
		activity.hideKeyboard(activity.searchEdit);
		return false;
	}

}
