/*
 * Handles the registration check for ForgetAty: isregist 1 sends an SMS code to the phone given at
 * construction, while 0 or a missing flag shows the server's msg.
 */
package com.calvabex.hello;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;

class RegistCheckListener implements Response.Listener<String> {
    private final String phone;
    final ForgetAty forget;
    
	RegistCheckListener(ForgetAty forget,String phone){
		this.forget = forget;
		this.phone = phone;
	}
	
	@Override
	public void onResponse(String arg0) {
		try {
			JSONObject data = new JSONObject(arg0);
			if (data.optInt("isregist") == 1) {
				forget.sendSmsCode(phone);
			} else if (data.optInt("isregist") == 0) {
				com.util.ToastUtils.showToast(data.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
