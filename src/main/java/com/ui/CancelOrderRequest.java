/*
 * Volley POST that cancels one order, sending the user's token and the order number as form
 * fields.
 */
package com.ui;

import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server to cancel an unpaid order; nobody waits for the answer.
 */
class CancelOrderRequest extends StringRequest {
	private final String orderNo;

	CancelOrderRequest(String url, String orderNo) {
		// Both listeners are null, so the outcome is neither delivered nor reported.
		super(Method.POST, url, null, null);
		this.orderNo = orderNo;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// The token is read when the body is built, not when the request is created.
		params.put("token", kkcarApp.getToken());
		// ddh carries the order number.
		params.put("ddh", orderNo);
		return params;
	}
}
