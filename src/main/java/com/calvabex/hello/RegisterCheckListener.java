/*
 * Handles the reply to the phone-number registration check. When isregist is 0 it asks RegisterAty
 * to send an SMS code to the checked number; when it is 1 it toasts the server message.
 */
package com.calvabex.hello;

import com.android.volley.Response;
import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterCheckListener implements Response.Listener<String> {
    final RegisterAty registerAty;
    private final String tel;

    RegisterCheckListener(RegisterAty registerAty, String _tel) {
        this.registerAty = registerAty;
        this.tel = _tel;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // optInt returns 0 when isregist is missing or not numeric, so such replies also lead
            // to sendSmsCode.
            if (json.optInt("isregist") == 0) {
                this.registerAty.sendSmsCode(this.tel);
            } else if (json.optInt("isregist") == 1) {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
