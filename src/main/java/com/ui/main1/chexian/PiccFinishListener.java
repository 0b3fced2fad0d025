/*
 * Closes the PiccAty with result code 1 and requests garbage collection before finish.
 */
package com.ui.main1.chexian;

import android.view.View;

class PiccFinishListener implements View.OnClickListener {
	final PiccAty activity;
	
	PiccFinishListener(PiccAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		System.gc();
		activity.finish();
	}
}
