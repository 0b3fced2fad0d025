package com.ui.main1;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class CarListRequest extends aa {
    final ErweimaAty2 activity;

    CarListRequest(ErweimaAty2 activity, int method, String url, v listener, u errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> n() {
        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        params.put("sellerid", activity.parts[1]);
        return params;
    }
}
