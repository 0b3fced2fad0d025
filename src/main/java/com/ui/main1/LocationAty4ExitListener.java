/*
 * On click, sets result code 1, calls release on the kkcarApp singleton, requests garbage
 * collection and then finishes the screen.
 */
package com.ui.main1;

import android.view.View;

import com.app.kkcarApp;

/**
 * @category 重要_地理位置_退出按钮处理
 * 
 */
class LocationAty4ExitListener implements View.OnClickListener {
	final LocationAty4 activity;

	LocationAty4ExitListener(LocationAty4 pLocationAty4) {
		activity = pLocationAty4;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		kkcarApp.getInstance().release();
		System.gc();
		activity.finish();
	}
}
