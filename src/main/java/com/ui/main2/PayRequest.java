/*
 * Volley string request that sends the payment form: the session token, the activity's emptyText1
 * as id, the order number as ddh, the pay type, and a fixed ip value.
 */
package com.ui.main2;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class PayRequest extends StringRequest {

	final CleaningCardDetailsAty cleaningActivity;
	private final String orderNo;
	private final String payType;

	PayRequest(CleaningCardDetailsAty cleaningActivity, int method,
			String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener, String orderNo,
			String payType) {
		super(method, url, listener, errorListener);
		this.cleaningActivity = cleaningActivity;
		this.orderNo = orderNo;
		this.payType = payType;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		// Read from the activity when Volley builds the body, not when the request is constructed.
		map.put("id", cleaningActivity.emptyText1);
		map.put("ddh", orderNo);
		map.put("paytype", payType);
		map.put("ip", "192.168.1.103");
		return map;
	}
}
