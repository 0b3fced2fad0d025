/*
 * Volley POST used for the user info request on the balance screen. Its form body holds only the
 * current login token, read from kkcarApp each time getParams runs.
 */
package com.ui.pay;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class TokenRequest extends StringRequest {
    final MymoneyAty activity;

    TokenRequest(MymoneyAty activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", kkcarApp.getToken());
        return params;
    }
}
