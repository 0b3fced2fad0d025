/*
 * Volley string request for offers near the stored location. Volley calls getParams() to build the
 * form body, which carries the stored "lon", the stored "lan" value sent as lat, the token, and
 * the list activity's damageId.
 */
package com.ui.main3;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

class NearbyOffersRequest extends StringRequest {
	final ListLocateListener owner;


	NearbyOffersRequest(ListLocateListener owner, int method, String url, Listener succlis, ErrorListener errorlis) {
		super(method, url, succlis, errorlis);
		this.owner = owner;
	}

	@Override
	protected Map<String, String> getParams() {

		Map<String, String> map = new HashMap<String, String>();
		map.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
		map.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
		map.put("token", kkcarApp.getToken());
		map.put("damageid", owner.listActivity.damageId);
		return map;
	}

}
