/*
 * Click handler that sets result code 1 on AddtaddressAty and then finishes that activity,
 * returning to its caller.
 */
package com.ui.shoping2;

import android.view.View;

class AddtaddressCloseListener implements View.OnClickListener {
	final AddtaddressAty activity;

	AddtaddressCloseListener(AddtaddressAty aty) {
		this.activity = aty;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
