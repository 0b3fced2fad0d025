package com.ui;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the sign-in dialog when the check of today's sign-in reports status 1.
 */
class AdCheckCallback extends StringCallback {
    final Tab_A tab;

    AdCheckCallback(final Tab_A tab) {
        this.tab = tab;
    }

    public void parseResponse(final String response, final int id) {
        try {
            // Replies of 10 characters or fewer are ignored without parsing, e.g. an empty body.
            if (response.length() > 10) {
                JSONObject jobj = new JSONObject(response);
                if (jobj.optInt("status") == 1) {
                    // Today's sign-in is open: ask the user to sign in. Other status values and parse
                    // failures show nothing.
                    tab.showSignDialog();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Exception e, final int id) {
        // Only network failures toast here; a non-1 status is silent.
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(final String response, final int id) {
        parseResponse(response, id);
    }
}
