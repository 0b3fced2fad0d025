/*
 * Closes PiccAty2 with result code 1 and requests garbage collection before finish.
 */
package com.ui.main1.chexian;

import android.view.View;

class PiccWebFinishListener implements View.OnClickListener {
	final PiccAty2 activity;
	
	PiccWebFinishListener(PiccAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		System.gc();
		activity.finish();
	}
}
