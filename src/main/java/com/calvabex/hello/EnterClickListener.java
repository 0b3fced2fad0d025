/*
 * Tap handler on LogoActivity that opens MainActivity for a logged-in user and LoginAty otherwise.
 */
package com.calvabex.hello;

import android.content.Intent;
import android.view.View;

import com.util.UserSession;

class EnterClickListener implements View.OnClickListener{
	final LogoActivity activity;
	EnterClickListener(LogoActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		// Both branches finish LogoActivity, so Back from the next screen does not return here.
		if (UserSession.isLoggedIn()) {
			activity.openActivity(MainActivity.class);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, LoginAty.class);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
