/*
 * Back button for PiccAty2. It steps back in the WebView history while there is one; at the first
 * page it closes the activity with result code 1.
 */
package com.ui.main1.chexian;

import android.view.View;

class PiccWebBackListener implements View.OnClickListener {
	final PiccAty2 activity;
	
	PiccWebBackListener(PiccAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.setResult(1);
			activity.finish();
		}
	}
}
