/*
 * Back handler for the service grid screen: sets result code 1 and closes it.
 */
package com.ui.kkserve;

import android.view.View;

class KKserveBackListener implements View.OnClickListener {
	final KKserveAty activity;

	KKserveBackListener(KKserveAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
