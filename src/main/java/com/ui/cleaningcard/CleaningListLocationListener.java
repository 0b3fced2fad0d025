/*
 * Starts the nearby-shop lookup by showing a progress dialog and queuing a Volley POST to
 * base_urlnew plus the card-list path. CleaningListRequest builds the request body, and
 * CleaningListResponseListener handles the reply and closes the progress dialog.
 */
package com.ui.cleaningcard;

import android.view.View;

import com.android.volley.Request;
import com.calvabex.hello.R;

class CleaningListLocationListener implements View.OnClickListener{

	
	CleaningListLocationListener(Cleaningcardlist cleaningcardlist) {
		this.activity=cleaningcardlist;
	}

	final Cleaningcardlist activity;

	@Override
	public void onClick(View v) {
		activity.showProgress();
		String url = activity.getString(R.string.base_urlnew)
				+ activity.getString(R.string.main1_cleaningcard_list);
		CleaningListRequest postRequest = new CleaningListRequest(this,
				Request.Method.POST, url, new CleaningListResponseListener(this),
				activity.createErrorListener());
		activity.addRequest(postRequest);
	}

}
