/*
 * Handles a tap on the skip text after the ad request failed; cancelling adTimer first stops the
 * scheduled NavigateTimerTask, so navigateNext runs only once.
 */
package com.calvabex.hello;

import android.view.View;

class AdErrorClickListener implements View.OnClickListener {
	final WelcomeAdCallback callback;
	
	AdErrorClickListener(WelcomeAdCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View arg0) {
		callback.handler.activity.adTimer.cancel();
		callback.handler.activity.navigateNext();
	}
}
