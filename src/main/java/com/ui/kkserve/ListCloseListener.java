/*
 * Back handler for the service list screen: sets result code 1 before finishing, so the caller
 * receives it.
 */
package com.ui.kkserve;

import android.view.View;

class ListCloseListener implements View.OnClickListener {
	final kkservelistAty activity;

	ListCloseListener(kkservelistAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
