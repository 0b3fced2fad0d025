/*
 * Handles a failed Sun1 submit request by closing the progress indicator and setting step back to
 * 1.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class Sun1SubmitErrorListener implements Response.ErrorListener {
	final Sun1aty activity;
	
	Sun1SubmitErrorListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.dismissProgress();
		
		// Sun1SubmitListener only submits when step is 1, so without this reset the submit button
		// would stay locked after a failure.
		activity.step = 1; // reset
	}
}
