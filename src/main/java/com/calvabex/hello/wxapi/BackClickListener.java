/*
 * Closes WXPayEntryActivity from its back button with result code 1, the same code onResp sets
 * when the user cancels payment.
 */
package com.calvabex.hello.wxapi;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	final WXPayEntryActivity activity;

	BackClickListener(WXPayEntryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		this.activity.setResult(1);
		this.activity.finish();
	}

}
