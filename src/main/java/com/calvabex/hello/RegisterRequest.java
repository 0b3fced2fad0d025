/*
 * Volley string request for account registration that sends the phone number, password and
 * recommend code as the form fields tel, pwd and recommendcode, all fixed at construction.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class RegisterRequest extends StringRequest {
    final RegisterAty registerAty;
    private final String tel;
    private final String password;
    private final String recommendCode;

    RegisterRequest(RegisterAty registerAty, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener, String _tel, String _password, String _recommendCode) {
        super(method, url, stringListener, errorListener);
        this.registerAty = registerAty;
        this.tel = _tel;
        this.password = _password;
        this.recommendCode = _recommendCode;
    }

    @Override
    protected Map<String, String> getParams() {
        // These keys are the field names placed in the request body, so renaming one changes what
        // is sent on the wire.
        Map<String, String> params = new HashMap();
        params.put("tel", this.tel);
        params.put("pwd", this.password);
        params.put("recommendcode", this.recommendCode);
        return params;
    }
}
