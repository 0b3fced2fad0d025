/*
 * Volley request that supplies the payment order form: token, orderId, a quantity of 1, order
 * number, total and current price, a title prefixed with 修车, and the pay type.
 */
package com.ui.main3;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class PayOrderRequest extends StringRequest {
	private final String orderNo;
	private final String payType;
	final Main3listdeAty2 activity;

	PayOrderRequest(Main3listdeAty2 activity, int method, String url, Listener succlis, ErrorListener errorlis, String orderNo,
			String payType) {
		super(method, url, succlis, errorlis);
		this.orderNo = orderNo;
		this.payType = payType;
		this.activity = activity;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		map.put("id", activity.orderId);
		map.put("number", "1");
		map.put("ddh", orderNo);
		// totalmoney is taken from activity.price and nowprice from activity.money.
		map.put("totalmoney", activity.price);
		map.put("nowprice", activity.money);
		map.put("title", "修车" + activity.itemName);
		map.put("paytype", payType);
		map.put("ip", "192.168.1.103");
		return map;
	}

}
