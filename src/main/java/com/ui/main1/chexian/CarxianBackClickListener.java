/*
 * Back button for CarxianAty: sets result code 1 before finishing, so the caller receives it.
 */
package com.ui.main1.chexian;

import android.view.View;

class CarxianBackClickListener implements View.OnClickListener {
	final CarxianAty activity;

	CarxianBackClickListener(CarxianAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
