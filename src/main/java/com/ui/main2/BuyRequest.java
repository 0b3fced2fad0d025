/*
 * Volley POST request that places a purchase. Its form body combines the product held by the
 * owning listener's activity (id, count, title, order number, total and current price) with one
 * chosen address.
 */
package com.ui.main2;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;
import com.bean.ShopItem;

import java.util.HashMap;
import java.util.Map;

class BuyRequest extends StringRequest
{
	final AddressItemClickListener owner;

	BuyRequest(AddressItemClickListener owner, int method, String url,
			Listener<String> listener, ErrorListener errorListener, ShopItem address)
	{
		super(method, url, listener, errorListener);
		this.owner = owner;
		this.address = address;
	}

	private final ShopItem address;

	/**
	 * Volley calls this while it builds the request body. item and orderNo are read at that
	 * moment, not at construction, so the activity's item must still be non-null then.
	 */
	@Override
	protected Map<String, String> getParams()
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("token", kkcarApp.getToken());
		m.put("id", owner.addressActivity.item.getId());// 商品id
		m.put("number", owner.addressActivity.item.getNumber());// 商品数量
		m.put("title", owner.addressActivity.item.getTitle());// 商品名称
		m.put("ddh", owner.addressActivity.orderNo);
		m.put("totalmoney", owner.addressActivity.item.getTotalMoney());
		m.put("nowprice", owner.addressActivity.item.getNowPrice());
		// The address fields follow the row mapping: number holds the address text, title the
		// recipient name and now-price the phone.
		m.put("address", address.getNumber());
		m.put("addressname", address.getTitle());
		m.put("addresstel", address.getNowPrice());
		return m;
	}
}
