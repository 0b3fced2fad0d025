/*
 * Volley string request whose form body carries only the session token.
 */
package com.ui;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends com.android.volley.toolbox.StringRequest {
    final TodayRequestClickListener owner;

    TokenRequest(TodayRequestClickListener owner, int method, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", kkcarApp.getToken());
        return map;
    }
}
