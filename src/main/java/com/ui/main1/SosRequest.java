/*
 * Volley string request that sends a rescue request as form parameters. It carries the customer's
 * phone, position and note, all given at construction, plus the contact number from the our_phone
 * resource, which is read when Volley builds the body.
 */
package com.ui.main1;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.calvabex.hello.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 发送救援请求
 * 
 */
class SosRequest extends StringRequest {

	// 父类activity
	final SosAty aty;
	
	// 请求所需要的参数。客户电话
	private final String tel;
	
	// 客户当前位置
	private final String pos;
	
	// 客户情况说明
	private final String note;

	SosRequest(SosAty aty, int method, String url,
			Listener<String> listener, ErrorListener errorListener,
			String tel, String pos, String note) {
		super(method, url, listener, errorListener);
		this.aty = aty;
		this.tel = tel;
		this.pos = pos;
		this.note = note;
	}

	// 请求参数
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("tel", tel);
		params.put("pos", pos);
		params.put("contactel", aty.getString(R.string.our_phone));
		params.put("note", note);
		return params;
	}
	
}
