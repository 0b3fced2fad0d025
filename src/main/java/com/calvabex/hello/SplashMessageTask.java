/*
 * Timer task for WelcomeActivity.splashTimer; it posts a message through sendWelcomeMessage so the
 * ad request starts on the handler's thread rather than on the timer thread.
 */
package com.calvabex.hello;

import java.util.TimerTask;

class SplashMessageTask extends TimerTask {
	final WelcomeActivity activity;
	SplashMessageTask(WelcomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.sendWelcomeMessage();
	}
}
