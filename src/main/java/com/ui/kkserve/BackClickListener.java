/*
 * Closes the category screen when its back button is tapped, returning result code 1 to the screen
 * that started it.
 */
package com.ui.kkserve;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final kkserveAty2 activity;
	BackClickListener(kkserveAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
