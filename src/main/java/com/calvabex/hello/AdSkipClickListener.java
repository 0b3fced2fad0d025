/*
 * Handles a tap on the skip text once an ad reply has arrived; adTimer is cancelled before
 * navigateNext so the pending NavigateTimerTask cannot navigate a second time.
 */
package com.calvabex.hello;

import android.view.View;

class AdSkipClickListener implements View.OnClickListener {
	final WelcomeAdCallback callback;
	
	AdSkipClickListener(WelcomeAdCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View arg0) {
		callback.handler.activity.adTimer.cancel();
		callback.handler.activity.navigateNext();
	}
}
