/*
 * Volley string request whose form body carries the app token and owner.collectId, the value of
 * the row last chosen in CollMenuItemListener.
 */
package com.ui.main4;

import com.app.kkcarApp;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class CollRequest extends StringRequest {

    final MycollAty owner;

    CollRequest(MycollAty mycollAty, int i, String s, Response.Listener<String> listener, Response.ErrorListener errorlistener) {
        super(i, s, listener, errorlistener);
        this.owner = mycollAty;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        String token = kkcarApp.getToken();
        map.put("token", token);
        // collectId is read when Volley asks for the parameters, not when the request is created.
        map.put("id", owner.collectId);
        return map;
    }
}
