/*
 * Volley string request for the address list; its only form parameter is the session token, read
 * from the application when Volley builds the body.
 */
package com.ui.main2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class AddressListRequest extends StringRequest {

	final SelsectaddressAty addressActivity;

	AddressListRequest(SelsectaddressAty addressActivity, int method,
			String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.addressActivity = addressActivity;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		return map;
	}
}
