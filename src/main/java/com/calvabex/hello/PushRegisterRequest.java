/*
 * Volley string request that posts push-registration data. The caller supplies the method, URL and
 * listeners. getParams builds the form body from the app token plus the user and channel ids
 * captured at construction.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class PushRegisterRequest extends StringRequest {
    final MyPushMessageReceiver receiver;
    private final String userId;
    private final String channelId;

    PushRegisterRequest(MyPushMessageReceiver myPushMessageReceiver, int method, String url, Response.Listener<String> stringListener, Response.ErrorListener errorListener, String userId, String channelId) {
        super(method, url, stringListener, errorListener);
        this.receiver = myPushMessageReceiver;
        this.userId = userId;
        this.channelId = channelId;
    }

    @Override
    protected Map<String, String> getParams() {
        // Volley calls getParams when it encodes a POST or PUT body, so kkcarApp.getToken() is
        // read at send time rather than at construction.
        Map<String, String> params = new HashMap();
        params.put("token", kkcarApp.getToken());
        params.put("userid", this.userId);
        params.put("channelid", this.channelId);
        return params;
    }
}
