/*
 * A Volley string request that sends the current app token as its only form parameter. Method, URL
 * and both listeners go straight to StringRequest.
 */
package com.ui.main4;

import com.app.kkcarApp;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CardRequest extends StringRequest
{
    final MycardAty owner;

    CardRequest(MycardAty mycardaty, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(i, s, listener, errorlistener);
        owner = mycardaty;
    }

    @Override
    protected Map getParams()
    {
        // The map is built on each call, so the token is whatever kkcarApp holds when Volley asks
        // for the parameters.
        HashMap hashmap = new HashMap();
        hashmap.put("token", kkcarApp.getToken());
        return hashmap;
    }
}
