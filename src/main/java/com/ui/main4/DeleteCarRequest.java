/*
 * POST request that deletes one car. Volley calls getParams when it builds the body, which carries
 * the login token and the car id fixed at construction.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class DeleteCarRequest extends StringRequest {

    DeleteCarRequest(DeleteConfirmListener deleteconfirmlistener, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener, String id)
    {
        super(i, s, listener, errorlistener);
        parent = deleteconfirmlistener;
        carId = id;
    }

    final DeleteConfirmListener parent;
    /**
     * Kept here rather than read from the activity, so each request keeps the id chosen when the
     * menu was tapped.
     */
    private final String carId;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("token", kkcarApp.getToken());
        hashmap.put("id", carId);
        return hashmap;
    }
}
