/*
 * Handles the reply to the WxOverRequest. It hides progress and shows the server's "msg" as a
 * toast. On status 1 it also opens MainActivity and finishes the current activity.
 */
package com.ui.main4;

import com.android.volley.Response.Listener;
import com.calvabex.hello.MainActivity;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class WxOverResponseListener implements Listener<String> {
    final WxOverRequestClickListener host;
    WxOverResponseListener(WxOverRequestClickListener host) {
        this.host = host;
    }
    @Override
    public void onResponse(String response) {
        try {
            // Progress is hidden before parsing, so it also disappears when the reply is not valid
            // JSON.
            host.host.activity.dismissProgress();
            JSONObject jb = new JSONObject(response);
            int status = jb.optInt("status");
            if (status == 1) {
                ToastUtils.showToast(jb.getString("msg"));
                host.host.activity.dismissProgress();
                // MainActivity is opened before this activity finishes, so the user lands there
                // rather than on the previous screen.
                host.host.activity.openActivity(MainActivity.class);
                host.host.activity.finish();
            } else {
                ToastUtils.showToast(jb.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
