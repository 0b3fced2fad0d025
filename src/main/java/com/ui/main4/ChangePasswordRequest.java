/*
 * Volley string request whose form body carries the current session token from kkcarApp plus the
 * new and old passwords given at construction.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class ChangePasswordRequest extends StringRequest {
	final PasswordChangeClickListener activity;
	private final String newPass;
	private final String oldPass;
	
	ChangePasswordRequest(PasswordChangeClickListener activity, int method, String url,
			Response.Listener<String> listener, Response.ErrorListener errorListener, String newPass,
			String oldPass) {
		super(method, url, listener, errorListener);
		this.activity=activity;
		this.newPass = newPass;
		this.oldPass = oldPass;
	}
	
	/**
	 * Volley calls this when it builds the form body, so the token is read at send time rather
	 * than when the request object was created.
	 */
	@Override
	protected Map<String, String> getParams() {
		Map<String, String> map = new HashMap<String, String>();
		
		map.put("token",kkcarApp.getToken());
		map.put("newpass",newPass);
		map.put("oldpass",oldPass);
		
		return map;
	}
}
