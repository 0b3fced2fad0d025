package com.ui.main1;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends aa {
    final QuickAty activity;

    TokenRequest(QuickAty activity, int method, String url, v listener, u errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    /**
     * Builds a fresh map on each call, so the current kkcarApp token is sent under "token".
     */
    @Override
    protected Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        return params;
    }
}
