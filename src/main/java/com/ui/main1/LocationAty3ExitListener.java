/*
 * On click, sets result code 1, calls release on the kkcarApp singleton, requests garbage
 * collection and then finishes the screen.
 */
package com.ui.main1;

import android.view.View;

import com.app.kkcarApp;

/**
 * @category 控制_退出
 * 
 */
class LocationAty3ExitListener implements View.OnClickListener {
	final LocationAty3 activity;

	LocationAty3ExitListener(LocationAty3 pLocationAty3) {
		activity = pLocationAty3;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		kkcarApp.getInstance().release();
		System.gc();
		activity.finish();
	}
}
