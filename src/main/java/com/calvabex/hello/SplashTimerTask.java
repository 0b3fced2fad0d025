/*
 * Timer task on SpackAty.timer that calls getSignType from the timer's background thread.
 */
package com.calvabex.hello;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask{
	final SpackAty activity;
	SplashTimerTask(SpackAty activity){
		this.activity = activity;
	}
	@Override
	public void run() {
		activity.getSignType();
	}
}
