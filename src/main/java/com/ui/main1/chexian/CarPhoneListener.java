/*
 * Places a call to the number stored in the our_phone string resource through kkcarApp.callPhone.
 */
package com.ui.main1.chexian;

import android.view.View;

import com.app.kkcarApp;
import com.calvabex.hello.R;

class CarPhoneListener implements View.OnClickListener {
	final CarxianAty activity;
	
	CarPhoneListener(CarxianAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		kkcarApp.callPhone(activity, activity.getString(R.string.our_phone));
	}
}
