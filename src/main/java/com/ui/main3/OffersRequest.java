package com.ui.main3;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the offer list of the activity's damageId. getParams() returns the token, damageid and the
 * stored lon and lat.
 */
class OffersRequest extends StringRequest {
	final Main3listAty activity;


	OffersRequest(Main3listAty activity, int method, String url,
			Listener succlis, ErrorListener errorlis) {
		super(method, url, succlis, errorlis);
		this.activity = activity;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token", kkcarApp.getToken());
		map.put("damageid", activity.damageId);
		map.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
		map.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
		return map;
	}

}
