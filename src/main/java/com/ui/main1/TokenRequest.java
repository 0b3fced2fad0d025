/*
 * Volley string request for QuickAty whose only body parameter is the app token from
 * kkcarApp.getToken().
 */
package com.ui.main1;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends StringRequest {
    final QuickAty activity;

    TokenRequest(QuickAty activity, int method, String url, Listener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // The map is built fresh on each call, so the token is read when Volley asks for the body,
        // not when the request is constructed.
        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        return params;
    }
}
