/*
 * POST request for the user's cars. Volley calls getParams when it builds the body, which carries
 * only the login token read from kkcarApp at that moment.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class LoveCarListRequest extends StringRequest {

    LoveCarListRequest(MylovecarAty mylovecaraty, int i, String s, Response.Listener listener, Response.ErrorListener errorlistener)
    {
        super(i, s, listener, errorlistener);
        activity = mylovecaraty;
    }

    final MylovecarAty activity;

    @Override
    protected Map<String, String> getParams()
    {
        HashMap<String, String> hashmap = new HashMap<String, String>();
        hashmap.put("token", kkcarApp.getToken());
        return hashmap;
    }
}
