/*
 * Handles a user-info reply for RegisterAty. On status 1 it opens WebAty with the first userinfo
 * entry's detail text under bundle key msg; on status 0 it toasts the server message.
 */
package com.calvabex.hello;

import android.os.Bundle;

import com.android.volley.Response;
import com.ui.WebAty;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoResponseListener implements Response.Listener<String> {
    final RegisterAty registerAty;

    UserInfoResponseListener(RegisterAty registerAty) {
        this.registerAty = registerAty;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                // A missing or empty userinfo array makes getJSONArray or getJSONObject(0) throw
                // JSONException. The exception is only printed, so no screen opens.
                JSONObject dataJson = json.getJSONArray("userinfo").getJSONObject(0);
                Bundle bundle = new Bundle();
                bundle.putString("msg", dataJson.getString("detail"));
                this.registerAty.openActivity(WebAty.class, bundle);
            } else if (json.optInt("status") == 0) {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
