/*
 * POST fields for the VIP lookup: shopId from the ShopVipAty reached through the owning
 * VipBuyClickListener, plus longitude and latitude read from default preferences when Volley
 * builds the body.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

class VipRequest extends StringRequest {
	final VipBuyClickListener owner;

	VipRequest(VipBuyClickListener owner, int method, String url,
			Response.Listener listener, Response.ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.owner = owner;
	}

	@Override
	protected Map<String, String> getParams() {

		Map<String, String> map = new HashMap<String, String>();
		map.put("id",owner.shop.shopId);
		map.put("lon",SharedPrefsUtils.getDefaultPref("lon"));
		// Latitude comes from the stored preference key "lan".
		map.put("lat",SharedPrefsUtils.getDefaultPref("lan"));
		return map;
	}
}
