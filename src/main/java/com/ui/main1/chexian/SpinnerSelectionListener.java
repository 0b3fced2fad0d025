/*
 * Stores the chosen entry of the xuanze string array as the activity's usedCar, which
 * SubmitRequest later sends as "usedcar".
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final CarchexianAty2 activity;

	SpinnerSelectionListener(CarchexianAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The spinner's entries must be in the same order as this array for the position to pick
		// the right text.
		String strs[] = activity.getResources().getStringArray(R.array.xuanze);
		activity.usedCar = strs[position];
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
