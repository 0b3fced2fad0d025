/*
 * Handles the password-reset reply for ForgetAty: it shows the server's msg, and on status 1 it
 * opens LoginAty and closes the reset screen.
 */
package com.calvabex.hello;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class ForgetResultListener implements Response.Listener<String> {
	final ForgetAty forget;
	ForgetResultListener(ForgetAty forget){
		this.forget = forget;
	}
	@Override
	public void onResponse(String arg0) {
		try {
			JSONObject data = new JSONObject(arg0);
			com.util.ToastUtils.showToast(data.optString("msg"));
			// optInt yields 0 for a missing or non-numeric status, so such a reply takes the
			// status 0 branch; a missing msg there makes getString throw, which is caught below.
			if (data.optInt("status") == 1) {
				com.util.ToastUtils.showToast(data.getString("msg"));
				forget.openActivity(LoginAty.class);
				forget.finish();
			} else if (data.optInt("status") == 0) {
				com.util.ToastUtils.showToast(data.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
