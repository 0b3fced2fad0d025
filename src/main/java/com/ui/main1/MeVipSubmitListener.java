/*
 * On click, shows the progress indicator and queues a POST LocationRequest to base_urlnew plus
 * vipn_url. Responses go to a LocationResponseListener built on this listener, and errors go to
 * the activity's error listener.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;

/**
 * @category 重要_提交
 * 
 */
class MeVipSubmitListener implements View.OnClickListener {
	final MeVipAty activity;

	MeVipSubmitListener(MeVipAty pMeVipAty) {
		activity = pMeVipAty;
	}

	@Override
	public void onClick(View v) {
		activity.showProgress();

		String url = activity.getString(R.string.base_urlnew)
				+ activity.getString(R.string.vipn_url);

		LocationRequest request = new LocationRequest(this, Request.Method.POST, url,
				new LocationResponseListener(this),
				activity.createErrorListener());
		activity.addRequest(request);
	}
}
