/*
 * Opens a BirthDialog preset to today's date and hands its result to a PiccDateCallback built
 * around this listener.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

class PiccDateClickListener implements View.OnClickListener {
	final PiccAty activity;
	
	PiccDateClickListener(PiccAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {					
		BirthDialog dialog = new BirthDialog(activity);
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH starts at zero, so 1 is added; in March this passes 3, not 2.
		dialog.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH)+1, cal.get(Calendar.DAY_OF_MONTH));
		dialog.show();
		dialog.setBirthListener(new PiccDateCallback(this));
	}
}
