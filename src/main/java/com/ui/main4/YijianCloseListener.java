/*
 * Click handler that sets result code 1 on YijianAty and finishes it.
 */
package com.ui.main4;

import android.view.View;

class YijianCloseListener implements View.OnClickListener {
	final YijianAty activity;

	YijianCloseListener(YijianAty aty) {
		activity = aty;
	}
	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
