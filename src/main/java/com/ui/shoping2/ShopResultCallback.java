/*
 * Handles the reply to an address save request started from AddressSaveClickListener, dismissing
 * the progress indicator first in both paths. On status 1 it shows the server's message and closes
 * that listener's activity with result code 2. On any other status only the message is shown and
 * the screen stays open.
 */
package com.ui.shoping2;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShopResultCallback extends StringCallback {
    final AddressSaveClickListener activity;

    ShopResultCallback(AddressSaveClickListener activity) {
        this.activity = activity;
    }

    public void handleResultResponse(String response, int id) {
        activity.activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                activity.activity.setResult(2);
                activity.activity.finish();
                return;
            }
            ToastUtils.showToast(json.getString("msg"));
        } catch (JSONException e) {
            // A reply that is not JSON, or lacks msg, leaves the screen open without any message.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        handleResultResponse(response, id);
    }
}
