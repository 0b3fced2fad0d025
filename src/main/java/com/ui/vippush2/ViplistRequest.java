/*
 * Volley string request for nearby shops. Its form body holds longitude, latitude, gps "1" and the
 * owner Viplist's areaIndex as "type".
 */
package com.ui.vippush2;

import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for nearby shops. Its form parameters are built in getParams().
 */
class ViplistRequest extends com.android.volley.toolbox.StringRequest {

    final LoadListClickListener owner;

    ViplistRequest(LoadListClickListener loadlistclicklistener,
                   int i,
                   String s,
                   com.android.volley.Response.Listener listener,
                   com.android.volley.Response.ErrorListener errorListener) {
        super(i, s, listener, errorListener);
        owner = loadlistclicklistener;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
        hashmap.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
        hashmap.put("gps", "1");
        hashmap.put("type", (new StringBuilder())
                .append(owner.activity.areaIndex)
                .toString());

        return hashmap;
    }
}
