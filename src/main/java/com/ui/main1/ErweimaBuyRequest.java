/*
 * Volley POST that registers a purchase order. It sends the token, item id and name, order number,
 * cost and seller id as form fields.
 */
package com.ui.main1;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class ErweimaBuyRequest extends com.android.volley.toolbox.StringRequest {
	final ErweimaBuyClickListener outer;

	private final String orderNo;

	ErweimaBuyRequest(ErweimaBuyClickListener outer, int method, String url,
			com.android.volley.Response.Listener<String> listener,
			com.android.volley.Response.ErrorListener errorListener, String orderNo) {
		super(method, url, listener, errorListener);
		this.outer = outer;
		this.orderNo = orderNo;
	}

	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("token", kkcarApp.getToken());
		params.put("id", outer.outer.id);
		params.put("cardname", outer.outer.name);
		params.put("ddh", orderNo);

		// The cost is read from the text field when the body is built, not taken from the amount
		// parsed on click.
		params.put("cost", outer.outer.amountEdit.getText().toString());
		params.put("sellerid", outer.outer.extraNote);

		return params;
	}
}
