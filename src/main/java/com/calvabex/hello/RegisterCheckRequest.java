/*
 * Volley string request whose form body carries only the phone number, under key tel, fixed at
 * construction. Method, URL and listeners come from the caller, and getParams does not use the
 * stored activity.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RegisterCheckRequest extends StringRequest {
    final RegisterAty registerAty;
    private final String tel;

    RegisterCheckRequest(RegisterAty registerAty2, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener, String _tel) {
        super(method, url, stringListener, errorListener);
        this.registerAty = registerAty2;
        this.tel = _tel;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap();
        params.put("tel", this.tel);
        return params;
    }
}
