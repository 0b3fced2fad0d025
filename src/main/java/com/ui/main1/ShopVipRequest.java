/*
 * Volley string request for the card detail data that sends the activity's shopId as its single
 * form parameter, id. shopId is read when Volley builds the body, not when the request is
 * constructed.
 */
package com.ui.main1;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 洗车卡请求处理
 * 
 */
class ShopVipRequest extends StringRequest {

	// 父类activity
	final ShopVipAty aty;

	ShopVipRequest(ShopVipAty shopVipAty, int method, String url,
			Listener<String> listener, ErrorListener errorListener) {
		super(method, url, listener, errorListener);
		this.aty = shopVipAty;
	}

	// 请求参数
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("id", aty.shopId);
		return params;
	}

}
