/*
 * Reacts to the used-car choice spinner. It stores the chosen label in remark and uses it to show
 * or hide the plate-number row and set usedCarFlag.
 */
package com.ui.main1.chexian;

import android.view.View;
import android.widget.AdapterView;

import com.calvabex.hello.R;

// spinner listeners
class Sun1ChoiceSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Sun1aty activity;
	
	Sun1ChoiceSpinnerListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// The position indexes R.array.xuanze directly, so that array must list the spinner's
		// entries in the same order.
		String[] array = activity.getResources().getStringArray(R.array.xuanze);
		activity.remark = array[position];
		// Only the exact label "是" hides the plate row and sets usedCarFlag to 1. Every other
		// label shows the row and sets 0. Sun1SubmitRequest later sends this flag as usedcar.
		if (activity.remark.equals("是")) {
			activity.carNumLayout.setVisibility(View.GONE);
			activity.usedCarFlag = 1;
		} else {
			activity.carNumLayout.setVisibility(View.VISIBLE);
			activity.usedCarFlag = 0;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
