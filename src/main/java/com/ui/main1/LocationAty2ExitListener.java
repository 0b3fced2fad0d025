/*
 * On click, sets result code 1, calls release on the kkcarApp singleton, requests garbage
 * collection and then finishes the map screen.
 */
package com.ui.main1;

import android.view.View;

import com.app.kkcarApp;

/**
 * @category 控制_退出
 * 
 */
class LocationAty2ExitListener implements View.OnClickListener {
	final LocationAty2 activity;

	LocationAty2ExitListener(LocationAty2 pLocationAty2) {
		activity = pLocationAty2;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		kkcarApp.getInstance().release();
		System.gc();
		activity.finish();
	}
}
