/*
 * Closes the detail screen; setResult(1) must run before finish() so that the calling activity
 * receives result code 1.
 */
package com.ui.main3;

import android.view.View;
import android.view.View.OnClickListener;

class CloseDetailListener implements OnClickListener {
	final Main3listdeAty2 activity;

	CloseDetailListener(Main3listdeAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}
}
