/*
 * Back handler for the detail screen: sets result code 1, then finishes the activity.
 */
package com.ui.kkserve;

import android.view.View;

class DetailCloseListener implements View.OnClickListener {
	final kkservedetailAty activity;

	DetailCloseListener(kkservedetailAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
