/*
 * Closes Sun1aty with result code 1.
 */
package com.ui.main1.chexian;

import android.view.View;

class Sun1FinishListener implements View.OnClickListener {
	final Sun1aty activity;
	
	Sun1FinishListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
