/*
 * Volley string request for the seller's card list. It sends the app token and the seller id, read
 * from the activity's parts[1], as form parameters.
 */
package com.ui.main1;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class CarListRequest extends StringRequest {
    final ErweimaAty2 activity;

    CarListRequest(ErweimaAty2 activity, int method, String url, Listener listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams when it builds the request body, so both values are read at send
        // time.
        Map<String, String> params = new HashMap<>();
        params.put("token", kkcarApp.getToken());
        params.put("sellerid", activity.parts[1]);
        return params;
    }
}
