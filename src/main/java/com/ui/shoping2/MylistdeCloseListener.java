/*
 * Click handler that sets result code 1 on Shop2mylistdeAty and then finishes that activity.
 */
package com.ui.shoping2;

import android.view.View;

class MylistdeCloseListener implements View.OnClickListener {
	final Shop2mylistdeAty activity;

	MylistdeCloseListener(Shop2mylistdeAty aty) {
		this.activity = aty;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
