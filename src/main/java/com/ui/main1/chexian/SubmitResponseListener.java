/*
 * Handles the order reply. On status 1 it shows the server's msg, opens MainActivity and finishes
 * CarchexianAty2; otherwise it only shows msg.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.calvabex.hello.MainActivity;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitResponseListener implements Response.Listener<String> {
	final SubmitClickListener parent;

	SubmitResponseListener(SubmitClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResponse(String response) {
		try {
			JSONObject jsonObject = new JSONObject(response);
			if (jsonObject.optInt("status") == 1) {
				ToastUtils.showToast(jsonObject.getString("msg"));
				parent.activity.openActivity(MainActivity.class);
				parent.activity.finish();
			} else {
				ToastUtils.showToast(jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			// A reply that is not valid JSON, or that lacks msg, is only printed, so the user sees
			// nothing.
			e.printStackTrace();
		}
	}
}
