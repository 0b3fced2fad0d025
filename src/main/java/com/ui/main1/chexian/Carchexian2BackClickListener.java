/*
 * Back button for CarchexianAty2: sets result code 1 before finishing, so the caller receives it.
 */
package com.ui.main1.chexian;

import android.view.View;

class Carchexian2BackClickListener implements View.OnClickListener {
	final CarchexianAty2 activity;

	Carchexian2BackClickListener(CarchexianAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
