/*
 * On click, sets result code 1, requests garbage collection, drops the activity's itemNames and
 * vipCards references and then finishes the activity.
 */
package com.ui.main1;

import android.view.View;

/**
 * @category 重要_退出返回
 * 
 */
class MeVipCloseListener implements View.OnClickListener {
	final MeVipAty activity;

	MeVipCloseListener(MeVipAty pMeVipAty) {
		activity = pMeVipAty;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		System.gc();

		activity.itemNames = null;
		activity.vipCards = null;
		activity.finish();
	}
}
