/*
 * Volley listener for a delete reply. Any status other than 1 shows the net_exception toast,
 * including a missing status, which optInt reads as 0. handler6 then gets message 0.
 */
package com.ui.main4;

import com.android.volley.Response;
import com.calvabex.hello.R;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class CollDeleteResponseListener implements Response.Listener<String> {

    final MycollAty owner;

    CollDeleteResponseListener(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void onResponse(String s) {
        try {
            int status = new JSONObject(s).optInt("status");
            if (status != 1) {
                ToastUtils.showToastRes(R.string.net_exception);
            }
            owner.handler6.sendEmptyMessage(0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
