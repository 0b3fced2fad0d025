/*
 * Skip tap on SpackAty; cancelling the timer first stops SplashTimerTask from calling getSignType
 * a second time.
 */
package com.calvabex.hello;

import android.view.View;

class SkipClickListener implements View.OnClickListener{
	final SpackAty activity;
	SkipClickListener(SpackAty activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		activity.timer.cancel();
		activity.getSignType();
	}
}
