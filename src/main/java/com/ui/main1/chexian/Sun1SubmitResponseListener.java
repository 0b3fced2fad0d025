package com.ui.main1.chexian;

import com.android.volley.Response;
import com.bean.SessionHolderBean;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the reply to Sun1SubmitRequest. It closes the progress indicator first. On status 1 it
 * saves the whole response and opens Sun1aty2; otherwise it shows msg. Every path sets step back
 * to 1 so a new submit is accepted.
 */
class Sun1SubmitResponseListener implements Response.Listener<String> {
	final Sun1aty activity;
	
	Sun1SubmitResponseListener(Sun1aty activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(String response) {
		activity.dismissProgress();
                
		try {
			JSONObject o = new JSONObject(response);
			if (o.optInt("status") == 1) {
				activity.step = 1; // reset
				// The whole raw response text is stored in SessionHolderBean.token for the next
				// screen to read.
				SessionHolderBean.token = response;
				activity.openActivity(Sun1aty2.class);
			} else {
				ToastUtils.showToast(o.getString("msg"));
				activity.step = 1; // reset
			}
		} catch (JSONException e) {
			e.printStackTrace();
			activity.step = 1; // reset
		}
	}
}
