/*
 * Back button handler for the detail screen: it sets result code 1 and finishes the activity.
 */
package com.ui.wxdd2;

import android.view.View;

class MywxdeBackListener implements View.OnClickListener {
	final MywxdeAty2 activity;

	MywxdeBackListener(MywxdeAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
