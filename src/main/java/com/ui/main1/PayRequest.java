/*
 * Builds the form fields for the POST that VipPayClickListener sends: the token, and the shop
 * screen's values read through the owning listener at the moment Volley builds the body, plus the
 * order number given at construction.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class PayRequest extends StringRequest{
	final VipPayClickListener owner;
	private final String ddh;
	PayRequest(VipPayClickListener owner,int method,String url,Response.Listener listener,Response.ErrorListener errorListener,String ddh){
		super(method,url,listener,errorListener);
		this.owner=owner;
		this.ddh=ddh;
	}
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("token",kkcarApp.getToken());
		map.put("id",owner.shop.shopId);
		map.put("cardname",owner.shop.shopName);
		map.put("ddh",ddh);
		map.put("cost",owner.shop.shopAddress);
		return map;
	}
}
