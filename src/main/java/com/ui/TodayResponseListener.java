/*
 * Reply handler for the request TodayRequestClickListener posts: on status 1 it toasts the
 * server's msg, other statuses stay silent, and JSON that cannot be parsed only logs.
 */
package com.ui;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.ToastUtils;

class TodayResponseListener implements com.android.volley.Response.Listener<String> {
    final TodayRequestClickListener owner;

    TodayResponseListener(TodayRequestClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optInt("status") == 1)
                ToastUtils.showToast(jsonObject.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
