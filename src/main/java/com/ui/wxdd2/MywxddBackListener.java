/*
 * Back button handler for the order list: it sets result code 1 and closes the screen.
 */
package com.ui.wxdd2;

import android.view.View;

class MywxddBackListener implements View.OnClickListener {
	final MywxddAty activity;

	MywxddBackListener(MywxddAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
