/*
 * Back-button handler for the car-wash card list: it sets result 1, drops the activity's shop list
 * reference and finishes the screen.
 */
package com.ui.cleaningcard;

import android.view.View;

class CleaningListBackListener implements View.OnClickListener{
	final Cleaningcardlist activity;

	CleaningListBackListener(Cleaningcardlist cleaningcardlist) {
		
		this.activity=cleaningcardlist;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		System.gc();
		activity.shops = null;
		activity.finish();
	}

}
