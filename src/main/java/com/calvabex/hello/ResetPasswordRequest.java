/*
 * Volley string request for the password reset in ForgetAty, sending the phone as tel and the new
 * password as psw.
 */
package com.calvabex.hello;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class ResetPasswordRequest extends StringRequest {
	private final String phone;
	private final String password;
	final ForgetAty forget;
	ResetPasswordRequest(ForgetAty forget,int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener,
			String phone, String password) {
		super(method, url, listener, errorListener);
		this.forget = forget;
		this.phone = phone;
		this.password = password;
	}

	/**
	 * The key here is psw, while LoginRequest sends pwd, so the two parameter maps are not
	 * interchangeable.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", phone);
		params.put("psw", password);
		return params;
	}
}
