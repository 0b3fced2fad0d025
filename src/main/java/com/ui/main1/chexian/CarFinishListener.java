/*
 * Closes the CarAty with result code 1; setResult comes before finish so the caller receives that
 * code.
 */
package com.ui.main1.chexian;

import android.view.View;

class CarFinishListener implements View.OnClickListener {
	final CarAty activity;
	
	CarFinishListener(CarAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);

		activity.finish();
	}
}
