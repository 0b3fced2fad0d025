/*
 * On click, delegates to the activity's centerOnMe and does nothing else.
 */
package com.ui.main1;

import android.view.View;

/**
 * @category 重要_地理位置_打开定位
 * 
 */
class LocationAty3RefreshListener implements View.OnClickListener {
	final LocationAty3 activity;

	LocationAty3RefreshListener(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public void onClick(View v) {
		activity.centerOnMe();
	}
}
