/*
 * Handles the button of the short success dialog by dismissing payDialog, opening MainActivity
 * through the activity's openActivity, and finishing the payment screen.
 */
package com.calvabex.hello.wxapi;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class PaySuccessCloseListener implements DialogInterface.OnClickListener {

	final WXPayEntryActivity activity;

	PaySuccessCloseListener(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// payDialog is read when the button is clicked; onResp assigns it before it builds either
		// dialog, so it is set by then.
		activity.payDialog.dismiss();
		activity.openActivity(MainActivity.class);
		activity.finish();
	}

}
