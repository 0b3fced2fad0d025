/*
 * Volley POST that pays for the order created by ErweimaBuyRequest. It sends only the user token
 * and the order number, under ddh, as form fields.
 */
package com.ui.main1;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class ErweimaPayRequest extends com.android.volley.toolbox.StringRequest {
	final ErweimaBuyResponseListener outer;

	/**
	 * The order number is carried over from the purchase step so the payment targets the same
	 * order.
	 */
	private final String orderNo;

	ErweimaPayRequest(ErweimaBuyResponseListener erweimaBuyResponseListener, int method, String url,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener, String orderNo) {
		super(method, url, listener, errorListener);
		this.outer = erweimaBuyResponseListener;
		this.orderNo = orderNo;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", kkcarApp.getToken());

		params.put("ddh", orderNo);
		return params;
	}
}
