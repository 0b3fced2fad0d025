/*
 * Handles the SMS code reply for ForgetAty: status 1 stores the returned verifycode in
 * sentSmsCode, 0 or a missing status shows msg, and other values do nothing.
 */
package com.calvabex.hello;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class VerifyCodeListener implements Response.Listener<String> {
	final ForgetAty forget;
	
	VerifyCodeListener(ForgetAty forget){
		this.forget = forget;
	}
	
	@Override
	public void onResponse(String arg0) {
		try {
			JSONObject data = new JSONObject(arg0);
			if (data.optInt("status") == 1) {
				forget.sentSmsCode = data.getString("verifycode");
			} else if (data.optInt("status") == 0) {
				com.util.ToastUtils.showToast(data.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
