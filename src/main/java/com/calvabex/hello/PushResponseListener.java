/*
 * Success listener for the push-registration request that prints the response to standard output
 * only when it parses as JSON; a parse failure is just logged as a stack trace.
 */
package com.calvabex.hello;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

class PushResponseListener implements Response.Listener<String> {
    final MyPushMessageReceiver receiver;

    PushResponseListener(MyPushMessageReceiver myPushMessageReceiver) {
        this.receiver = myPushMessageReceiver;
    }

    @Override
    public void onResponse(String response) {
        try {
            new JSONObject(response);
            System.out.print(response);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
