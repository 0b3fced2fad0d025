package com.ui.main3;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for the nearby offers of the activity's damageId. It sends the stored location, the
 * token and that damageId.
 */
class NearbyOffersRequest extends aa {
	final ListLocateListener owner;


	NearbyOffersRequest(ListLocateListener owner, int method, String url, v succlis, u errorlis) {
		super(method, url, succlis, errorlis);
		this.owner = owner;
	}

	@Override
	protected Map<String, String> n() {

		Map<String, String> map = new HashMap<String, String>();
		map.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
		map.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
		map.put("token", kkcarApp.getToken());
		map.put("damageid", owner.listActivity.damageId);
		return map;
	}

}
