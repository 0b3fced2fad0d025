/*
 * Location click handler, installed only when the service has coordinates; it opens LocationAty4
 * from the detail activity.
 */
package com.ui.kkserve;

import android.view.View;

import com.ui.main1.LocationAty4;

class LocationClickListener implements View.OnClickListener {
	final DetailInfoCallback callback;

	LocationClickListener(DetailInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.openActivity(LocationAty4.class);
	}
}
