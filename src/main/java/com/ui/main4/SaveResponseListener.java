/*
 * Handles the server reply to saving the profile on MyzlAty. Either way the server's "msg" is
 * shown as a toast.
 */
package com.ui.main4;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.Response.Listener;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class SaveResponseListener implements Listener<String> {
    final MyzlAty host;
    SaveResponseListener(MyzlAty host) {
        this.host = host;
    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jb = new JSONObject(response);
            int status = jb.optInt("status");
            // Only status 1 closes the screen. Any other value, including a missing status read as
            // 0, keeps MyzlAty open for another try.
            if (status == 1) {
                ToastUtils.showToast(jb.getString("msg"));
                Intent intent = new Intent();
                // The "return" extra set to "gg" together with RESULT_OK tells the caller that the
                // profile was saved.
                intent.putExtra("return", "gg");
                host.setResult(Activity.RESULT_OK, intent);
                host.finish();
            } else {
                ToastUtils.showToast(jb.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
