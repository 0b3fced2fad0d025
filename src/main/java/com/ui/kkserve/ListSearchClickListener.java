/*
 * Click handler on the service list that opens kkservesearckAty through the activity's
 * openActivity helper.
 */
package com.ui.kkserve;

import android.view.View;

class ListSearchClickListener implements View.OnClickListener {
	final kkservelistAty activity;

	ListSearchClickListener(kkservelistAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(kkservesearckAty.class);
	}
}
