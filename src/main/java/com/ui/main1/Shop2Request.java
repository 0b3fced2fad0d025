/*
 * Supplies the POST fields for ShopAty2's detail request: the screen's shopId plus longitude and
 * latitude, read from default preferences each time Volley builds the body.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 定义请求
 */
class Shop2Request extends StringRequest{
	final ShopAty2 shop;
	Shop2Request(ShopAty2 shop,int method,String url,Response.Listener listener,Response.ErrorListener errorListener){
		super(method,url,listener,errorListener);
		this.shop=shop;
	}
		@Override
		protected Map<String, String> getParams() {
			Map<String, String> map = new HashMap<String, String>();
			map.put("id",shop.shopId);
			map.put("lon",SharedPrefsUtils.getDefaultPref("lon"));
			// Latitude comes from the stored preference key "lan".
			map.put("lat",SharedPrefsUtils.getDefaultPref("lan"));
			return map;
		}
	}
