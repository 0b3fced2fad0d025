/*
 * Handles the single-delete reply. A status other than 1 shows a network-exception toast. Any
 * reply that parses as JSON then posts message 0, so the list is cleared and reloaded from the
 * first page.
 */
package com.ui.mycoll;

import com.android.volley.Response;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CancelResponseListener implements Response.Listener<String> {
    final MycollAty activity;

    CancelResponseListener(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        JSONObject obj;
        try {
            obj = new JSONObject(s);
            int status = obj.optInt("status");
            if (status == 1) {
            } else {
                ToastUtils.showToastRes(R.string.net_exception);
            }
            activity.handler8.sendEmptyMessage(0);
        } catch (JSONException e) {
            // Unparseable text is only logged, so no reload happens.
            e.printStackTrace();
        }

    }
}
