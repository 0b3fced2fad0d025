/*
 * Volley string request whose only form parameter is token, read from kkcarApp.getToken when
 * Volley builds the body. The method, url and listeners come from the caller.
 */
package com.ui.main1;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 带token参数的请求
 * 
 */
class VipTokenRequest extends StringRequest {
	// 父类 vipactivity
	final VipAty vipAty;

	VipTokenRequest(VipAty aty, int method, String url,
			Listener<String> listener, ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.vipAty = aty;
	}

	// 请求参数
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", kkcarApp.getToken());
		return params;
	}
}
