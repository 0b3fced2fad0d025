/*
 * Volley string request for one damage record; its form parameters are the session token and the
 * activity's damageId, read when Volley builds the body.
 */
package com.ui.main3;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class DetailRequest extends StringRequest {

	final Main3detailAty detailActivity;

	DetailRequest(Main3detailAty detailActivity, int deviceId, String url,
			Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		// deviceId is passed on as the HTTP method; the caller supplies Request.Method.POST.
		super(deviceId, url, listener, errorListener);
		this.detailActivity = detailActivity;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		map.put("damageid", detailActivity.damageId);
		return map;
	}
}
