package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for one car with the token and activity.id. Both are read when Volley builds the POST
 * body, so id must be set before queuing.
 */
class CarInfoRequest extends StringRequest {

    CarInfoRequest(MymylovecardAty mymylovecardaty, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(i, s, listener, errorlistener);
        activity = mymylovecardaty;
    }

    final MymylovecardAty activity;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("token", kkcarApp.getToken());
        hashmap.put("id", activity.id);
        return hashmap;
    }
}
