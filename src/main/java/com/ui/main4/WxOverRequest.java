/*
 * Volley string request that sends only the host activity's orderId under "ddh". It reaches the
 * activity through the click listener and MywxdeDetailListener, and unlike the other requests here
 * it sends no token.
 */
package com.ui.main4;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.HashMap;
import java.util.Map;

class WxOverRequest extends StringRequest {
    final WxOverRequestClickListener host;
    WxOverRequest(WxOverRequestClickListener host, int method, String url, Listener<String> listener, ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }
    @Override
    protected Map<String,String> getParams(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("ddh", host.host.activity.orderId);
        return map;
    }
}
