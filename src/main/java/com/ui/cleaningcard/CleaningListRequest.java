/*
 * Volley string request that supplies the POST form fields for the card-list lookup. It reads the
 * stored location and the activity's count through the listener that created it.
 */
package com.ui.cleaningcard;

import java.util.HashMap;
import java.util.Map;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.util.SharedPrefsUtils;

class CleaningListRequest extends StringRequest{

	CleaningListRequest(CleaningListLocationListener cleaningListLocationListener, int post,
			String url, Response.Listener<String> listener,
			Response.ErrorListener errorListener) {
		super(post, url, listener, errorListener);
		this.parent=cleaningListLocationListener;
	}

	final CleaningListLocationListener parent;
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		// Coordinates come from default shared preferences; lat is read from the key "lan".
		params.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
		params.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
		params.put("gps", "1");
		params.put("type", parent.activity.count + "");
		return params;
	}

}
