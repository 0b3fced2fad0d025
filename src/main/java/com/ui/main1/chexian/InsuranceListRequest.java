/*
 * Volley string request that loads the insurance list for CarchexianAty; the only form parameter
 * it sends is the app's token.
 */
package com.ui.main1.chexian;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class InsuranceListRequest extends StringRequest {
	final CarchexianAty activity;

	InsuranceListRequest(CarchexianAty activity, int method, String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.activity = activity;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		return map;
	}
}
