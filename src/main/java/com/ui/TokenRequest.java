package com.ui;

import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends com.android.volley.toolbox.aa {
    final TodayRequestClickListener owner;

    TokenRequest(TodayRequestClickListener owner, int method, String url, com.android.volley.v<String> listener, com.android.volley.u errorListener) {
        super(method, url, listener, errorListener);
        this.owner = owner;
    }

    @Override
    protected Map<String, String> n() {
        Map<String, String> map = new HashMap<>();
        map.put("token", kkcarApp.getToken());
        return map;
    }
}
