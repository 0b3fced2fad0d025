/*
 * Volley POST that removes a single collection entry, sending the session token and the id chosen
 * in the swipe menu as form parameters.
 */
package com.ui.mycoll;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class CancelRequest extends StringRequest {

    final MycollAty activity;

    CancelRequest(MycollAty activity, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("token", kkcarApp.getToken());
        // Read when Volley builds the body, so selectedId must be set before the request is
        // queued, as SwipeMenuItemClickListener does.
        map.put("id", activity.selectedId);
        return map;
    }
}
