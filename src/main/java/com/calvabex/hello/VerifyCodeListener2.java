/*
 * Handles the SMS-code reply for RegisterAty. On status 1 it stores the returned verifycode in the
 * activity's sentSmsCode field; on status 0 it toasts the server message. Any other status changes
 * nothing.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class VerifyCodeListener2 implements Response.Listener<String> {
    final RegisterAty registerAty;

    VerifyCodeListener2(RegisterAty registerAty) {
        this.registerAty = registerAty;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                // If verifycode is absent, getString throws, sentSmsCode keeps its previous value
                // and the exception is only printed.
                this.registerAty.sentSmsCode = json.getString("verifycode");
            } else if (json.optInt("status") == 0) {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
