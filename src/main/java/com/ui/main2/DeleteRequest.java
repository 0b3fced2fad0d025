package com.ui.main2;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;
import com.bean.ShopItem;

import java.util.HashMap;
import java.util.Map;

class DeleteRequest extends aa
{

	DeleteRequest(DeleteConfirmListener owner, int method, String url, v<String> listener,
			u errorListener, ShopItem address)
	{
		super(method, url, listener, errorListener);
		this.owner = owner;
		this.address = address;
	}

	final DeleteConfirmListener owner;
	private final ShopItem address;

	@Override
	protected Map<String, String> n()
	{
		// Only the token and the address id are sent, which is why the address is passed in.
		Map<String, String> m = new HashMap<String, String>();
		m.put("token", kkcarApp.getToken());
		m.put("id", address.getId());
		return m;
	}
}
