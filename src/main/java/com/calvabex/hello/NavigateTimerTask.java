/*
 * Timer task scheduled on WelcomeActivity.adTimer; it runs navigateNext on the timer's background
 * thread.
 */
package com.calvabex.hello;

import java.util.TimerTask;

class NavigateTimerTask extends TimerTask {
	final WelcomeActivity activity;
	NavigateTimerTask(WelcomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.navigateNext();
	}
}
