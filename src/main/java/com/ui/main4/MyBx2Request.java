/*
 * Volley string request whose form body has a single field, id, taken from MyBx2's orderId.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class MyBx2Request extends StringRequest {
	final MyBx2 activity;
	
	MyBx2Request(MyBx2 bx, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		activity = bx;
	}
	
	/**
	 * Read when Volley builds the body, so orderId must already be set on the activity when the
	 * request is queued.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("id",activity.orderId);
		
		return map;
	}
}
