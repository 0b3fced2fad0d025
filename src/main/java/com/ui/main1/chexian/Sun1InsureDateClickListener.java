/*
 * Opens a BirthDialog for the insurance date and passes the result to a Sun1InsureDateCallback.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

// android click listeners
class Sun1InsureDateClickListener implements View.OnClickListener {
	final Sun1aty activity;
	
	Sun1InsureDateClickListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BirthDialog dialog = new BirthDialog(activity);
		Calendar cal = Calendar.getInstance();
		// The preset year is the current year plus 20, not today. The month gets 1 added because
		// Calendar.MONTH is zero-based.
		dialog.setDate(cal.get(Calendar.YEAR) + 20, cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		dialog.setBirthListener(new Sun1InsureDateCallback(this));
	}
}
