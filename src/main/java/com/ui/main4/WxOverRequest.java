package com.ui.main4;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;

import java.util.HashMap;
import java.util.Map;

class WxOverRequest extends aa {
    final WxOverRequestClickListener host;
    WxOverRequest(WxOverRequestClickListener host, int method, String url, v<String> listener, u errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }
    @Override
    protected Map<String,String> n(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("ddh", host.host.activity.orderId);
        return map;
    }
}
