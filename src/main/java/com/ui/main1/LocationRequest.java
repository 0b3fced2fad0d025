/*
 * Volley string request whose form body carries the secondaryId of the activity behind the given
 * MeVipSubmitListener, plus a saved longitude and latitude read from default shared preferences.
 */
package com.ui.main1;

import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

class LocationRequest extends com.android.volley.toolbox.StringRequest {
    final  MeVipSubmitListener submitListener;

    LocationRequest(final MeVipSubmitListener submitListener, final int n, final String s, final com.android.volley.Response.Listener v, final com.android.volley.Response.ErrorListener u) {
        super(n, s, v, u);
        this.submitListener = submitListener;
    }

    /**
     * Volley calls this while building the body, so the values are read at send time, not when the
     * request is constructed.
     */
    @Override
    protected Map<String, String> getParams() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", this.submitListener.activity.secondaryId);
        hashMap.put("lon", SharedPrefsUtils.getDefaultPref("lon"));
        hashMap.put("lat", SharedPrefsUtils.getDefaultPref("lan"));
        return hashMap;
    }
}
