/*
 * Handles the server reply to an address submission. On status 1 it shows the server message,
 * opens SelsectaddressAty with the activity's address under key "aa" and finishes the form. Any
 * other status only shows the message.
 */
package com.ui.main2;

import android.os.Bundle;

import com.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

class AddressSubmitResponseListener implements com.android.volley.Response.Listener<String> {

    final AddressSubmitClickListener submitClick;

    AddressSubmitResponseListener(AddressSubmitClickListener click) {
        this.submitClick = click;
    }

    @Override
    public void onResponse(String response) {
        // Progress is hidden before parsing, so it is cleared even when the body is not valid JSON
        // and parsing throws.
        submitClick.addressAty.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // optInt yields 0 for a missing or non-numeric status, so such replies take the
            // failure branch.
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                Bundle bundle = new Bundle();
                bundle.putSerializable("aa", submitClick.addressAty.address);
                submitClick.addressAty.openActivity(SelsectaddressAty.class, bundle);
                submitClick.addressAty.finish();
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
