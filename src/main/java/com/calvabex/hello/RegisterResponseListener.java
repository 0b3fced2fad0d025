/*
 * Handles the registration reply. It first hides RegisterAty's progress indicator. On status 1 it
 * opens LoginAty and closes the registration screen; on status 0 it shows the server message.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterResponseListener implements Response.Listener<String> {
    final RegisterAty registerAty;

    RegisterResponseListener(RegisterAty registerAty) {
        this.registerAty = registerAty;
    }

    @Override
    public void onResponse(String response) {
        // Progress is dismissed before parsing, so it is hidden even when the reply is not valid
        // JSON.
        this.registerAty.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            ToastUtils.showToast(json.optString("msg"));
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                this.registerAty.openActivity(LoginAty.class);
                this.registerAty.finish();
            } else if (json.optInt("status") == 0) {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
