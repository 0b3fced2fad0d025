/*
 * Volley POST request that deletes one saved address, sending the session token and the address id
 * as form parameters.
 */
package com.ui.main2;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;
import com.bean.ShopItem;

import java.util.HashMap;
import java.util.Map;

class DeleteRequest extends StringRequest
{

	DeleteRequest(DeleteConfirmListener owner, int method, String url, Listener<String> listener,
			ErrorListener errorListener, ShopItem address)
	{
		super(method, url, listener, errorListener);
		this.owner = owner;
		this.address = address;
	}

	final DeleteConfirmListener owner;
	private final ShopItem address;

	/**
	 * Volley calls this while it builds the body. address must be non-null, because getId is
	 * called on it directly.
	 */
	@Override
	protected Map<String, String> getParams()
	{
		Map<String, String> m = new HashMap<String, String>();
		m.put("token", kkcarApp.getToken());
		m.put("id", address.getId());
		return m;
	}
}
