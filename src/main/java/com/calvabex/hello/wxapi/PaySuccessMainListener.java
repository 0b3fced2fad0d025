/*
 * Handles the button of the long success notice by closing it, opening MainActivity, and finishing
 * the payment screen so that it is removed from the back stack.
 */
package com.calvabex.hello.wxapi;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class PaySuccessMainListener implements DialogInterface.OnClickListener {

	final WXPayEntryActivity activity;

	PaySuccessMainListener(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.payDialog.dismiss();
		activity.openActivity(MainActivity.class);
		activity.finish();
	}

}
