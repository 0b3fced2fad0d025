/*
 * Volley string request whose only form parameter is the session token, read from kkcarApp. The
 * host reference is stored but the parameters do not use it.
 */
package com.ui.main4;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MyxfjlRequest extends StringRequest {
    final MyxfjlAty host;
    MyxfjlRequest(MyxfjlAty host, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }
    @Override
    protected Map<String,String> getParams(){
        // Volley calls this when it builds the body, so the token current at send time is the one
        // sent.
        Map<String,String> map = new HashMap<String,String>();
        map.put("token", kkcarApp.getToken());
        return map;
    }
}
