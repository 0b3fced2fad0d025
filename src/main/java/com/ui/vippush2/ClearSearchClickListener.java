/*
 * Clears the search field of VipsearckAty on click, first asking the activity to hide the keyboard
 * for that field and then emptying its text.
 */
package com.ui.vippush2;

import android.view.View;

 class ClearSearchClickListener implements View.OnClickListener {
	final VipsearckAty activity;

	ClearSearchClickListener(VipsearckAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.hideKeyboard(activity.searchInput);
		activity.searchInput.getText().clear();
	}
}
