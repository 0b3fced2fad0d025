/*
 * When the version check fails, dismisses WelcomeActivity's progress indicator and continues with
 * getSignType while versionName is still null.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UpdateErrorListener implements Response.ErrorListener {
	final WelcomeActivity activity;

	UpdateErrorListener(WelcomeActivity activity){
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError arg0) {
		activity.dismissProgress();
		activity.getSignType();
	}
}
