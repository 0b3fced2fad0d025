package com.ui.main4;

import com.android.volley.toolbox.aa;
import com.android.volley.u;
import com.android.volley.v;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class MyxfjlRequestAlt extends aa {
    final MyxfjlAty host;
    MyxfjlRequestAlt(MyxfjlAty host, int method, String url, v<String> listener, u errorListener) {
        super(method, url, listener, errorListener);
        this.host = host;
    }
    @Override
    protected Map<String,String> n(){
        Map<String,String> map = new HashMap<String,String>();
        map.put("token", kkcarApp.getToken());
        return map;
    }
}
