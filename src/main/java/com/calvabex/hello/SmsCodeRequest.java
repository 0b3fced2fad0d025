/*
 * Volley string request that asks for an SMS code for the phone in ForgetAty, sending it as the
 * form field tel; the reply goes to the listener the caller passes.
 */
package com.calvabex.hello;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class SmsCodeRequest extends StringRequest {
	private final String phone;
	final ForgetAty forget;

	SmsCodeRequest(ForgetAty forget, int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener, String phone) {
		super(method, url, listener, errorListener);
		this.forget = forget;
		this.phone = phone;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", phone);
		return params;
	}
}
