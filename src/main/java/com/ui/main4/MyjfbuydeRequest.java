package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for one exchange record with the token and activity.orderId. Both are read when Volley
 * builds the body, so orderId must be set before queuing.
 */
class MyjfbuydeRequest extends StringRequest {

    MyjfbuydeRequest(MyjfbuydeAty myjfbuydeaty, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        activity = myjfbuydeaty;
        super(i, s, listener, errorlistener);
    }

    final MyjfbuydeAty activity;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("token", kkcarApp.getToken());
        hashmap.put("id", activity.orderId);
        return hashmap;
    }
}
