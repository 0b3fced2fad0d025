/*
 * Runs PiccAty.getSignType each time the attached view is clicked.
 */
package com.ui.main1.chexian;

import android.view.View;

// android click listeners
class PiccActionListener implements View.OnClickListener {
	final PiccAty activity;
	
	PiccActionListener(PiccAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getSignType();
	}
}
