/*
 * Shows a date dialog preset to today and registers DatePickerCallback to receive the chosen date.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.fenbetec.BirthDialog;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
	final CarchexianAty2 activity;

	DatePickerClickListener(CarchexianAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		BirthDialog picker = new BirthDialog(activity);
		Calendar calendar = Calendar.getInstance();
		// Calendar months are zero-based, so one is added; in March the dialog gets 3, not 2.
		picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
				calendar.get(Calendar.DAY_OF_MONTH));
		picker.show();

		picker.setBirthListener(new DatePickerCallback(this));
	}
}
