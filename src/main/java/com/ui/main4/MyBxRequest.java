/*
 * Volley string request for MyBx whose form body holds only the current session token, read from
 * kkcarApp when Volley builds the body.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MyBxRequest extends StringRequest {
	final MyBx activity;

	MyBxRequest(MyBx bx, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		activity = bx;
	}
	
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("token",kkcarApp.getToken());
		
		return map;
	}
}
