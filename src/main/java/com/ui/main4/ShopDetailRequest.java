package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The detail lookup sends only "commid", and no token goes with this request.
 */
class ShopDetailRequest extends StringRequest {

    ShopDetailRequest(MyjfshopdetailAty myjfshopdetailaty, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(i, s, listener, errorlistener);
        activity = myjfshopdetailaty;
    }

    final MyjfshopdetailAty activity;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        // id is read when Volley builds the body, so it must be set before queuing.
        hashmap.put("commid", activity.id);
        return hashmap;
    }
}
