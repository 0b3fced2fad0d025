/*
 * Volley string request built with the url-only StringRequest constructor, so it uses GET and
 * sends no parameters.
 */
package com.ui.main1;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

/**
 * 不带参数的请求
 * 
 */
class VipBaseRequest extends StringRequest {
	// 父类activity 
	final VipAty vipAty;
	
	VipBaseRequest(VipAty aty, String url,
			Listener<String> listener, ErrorListener errorListener) {
		super(url, listener, errorListener);
		vipAty = aty;
	}
}
