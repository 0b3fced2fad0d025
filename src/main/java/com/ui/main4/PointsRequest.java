/*
 * Volley string request for the points screen that sends the current app token as its only form
 * parameter. Method, URL and listeners pass straight to StringRequest.
 */
package com.ui.main4;

import com.app.kkcarApp;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

 class PointsRequest extends StringRequest {

    final MyjfAty owner;

    PointsRequest(MyjfAty myjfAty, int methodGet, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(methodGet, url, listener, errorListener);
        this.owner = myjfAty;
    }

    @Override
    protected Map<String, String> getParams() {

        // The map is built on each call, so the token reflects kkcarApp's state when Volley asks
        // for the parameters.
        Map<String, String> params = new HashMap();
        String token = kkcarApp.getToken();
        params.put("token", token);
        return params;
    }
}
