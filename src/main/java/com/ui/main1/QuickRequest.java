/*
 * Builds the Volley POST for submitting a quick claim. getParams gathers the city code from shared
 * preferences, the app token, quick2aty's car id and model values, the note text and the uploaded
 * picture paths.
 */
package com.ui.main1;

import com.app.kkcarApp;
import com.util.SharedPrefsUtils;

import java.util.HashMap;
import java.util.Map;

class QuickRequest extends com.android.volley.toolbox.StringRequest {
    final quick2aty activity;
    private final String pics;

    QuickRequest(quick2aty activity, int method, String url, com.android.volley.Response.Listener listener,
            com.android.volley.Response.ErrorListener errorListener, String pics) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.pics = pics;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cityid", SharedPrefsUtils.getDefaultPref("citycode"));
        params.put("token", kkcarApp.getToken());
        params.put("carid", activity.carId);
        params.put("modelvalues", activity.modelValues);
        // getParams runs when Volley builds the body, so the note holds the field's text at send
        // time, not at construction.
        params.put("note", activity.noteInput.getText().toString());
        // pics is the apostrophe-joined path string that UploadResponseListener built and passed
        // through signOrder.
        params.put("pics", this.pics);
        return params;
    }
}
