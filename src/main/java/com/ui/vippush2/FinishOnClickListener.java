/*
 * On click, sets result code 1 on VipsearckAty and finishes it, so a caller waiting for a result
 * receives 1.
 */
package com.ui.vippush2;

import android.view.View;

 class FinishOnClickListener implements View.OnClickListener {
	final VipsearckAty activity;

	FinishOnClickListener(VipsearckAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
