/*
 * Volley string request for login that sends the phone and password as the form fields tel and
 * pwd; the HTTP method, URL and listeners come from the caller.
 */
package com.calvabex.hello;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

class LoginRequest extends StringRequest {
	private final String phone;

	private final String password;
	final LoginAty login;

	LoginRequest(LoginAty login, int method, String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, String phone, String password) {
		super(method, url, listener, errorListener);
		this.login = login;
		this.phone = phone;
		this.password = password;
	}

	/**
	 * Volley reads getParams for the body of POST and PUT requests, so with other methods these
	 * fields are not sent.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", phone);
		params.put("pwd", password);
		return params;
	}
}
