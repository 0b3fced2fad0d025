/*
 * Volley string request that posts a rating. It sends the user token from kkcarApp, the activity's
 * orderNo as sellerid, and the code and node strings given at construction. getParams runs when
 * Volley builds the body, so token and orderNo are read at that time.
 */
package com.ui.main1;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价页面的提交服务器请求
 * 
 */
class VipSpeedRequest extends StringRequest {
	
	// 父类监听器
	final VipSpeedSubmitListener listener;
	private final String code;
	private final String node;

	VipSpeedRequest(VipSpeedSubmitListener submitListener, int method,
			String url, Listener<String> listener, ErrorListener errorListener,
			String code, String node) {
		super(method, url, listener, errorListener);
		this.listener = submitListener;
		this.code = code;
		this.node = node;
	}

	// 请求参数
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", kkcarApp.getToken());
		params.put("sellerid", listener.speedAty.orderNo);
		params.put("code", code);
		params.put("node", node);
		return params;
	}
}
