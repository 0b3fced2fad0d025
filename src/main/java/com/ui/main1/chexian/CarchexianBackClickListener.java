/*
 * Back button for CarchexianAty: sets result code 1 before finishing, so the caller receives it.
 */
package com.ui.main1.chexian;

import android.view.View;

class CarchexianBackClickListener implements View.OnClickListener {
	final CarchexianAty activity;

	CarchexianBackClickListener(CarchexianAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
