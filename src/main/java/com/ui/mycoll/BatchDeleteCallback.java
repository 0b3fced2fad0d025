/*
 * Handles the reply to the batch-delete POST sent by MycollAty.deleteItems. On both success and
 * network failure it hides the progress view and posts message 0, which clears and reloads the
 * list. It then shows the server's msg or a network-error toast.
 */
package com.ui.mycoll;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class BatchDeleteCallback extends StringCallback {
    final MycollAty activity;

    BatchDeleteCallback(MycollAty activity) {
        this.activity = activity;
    }

    public void parseResponse(String s, int i) {
        activity.dismissProgress();
        activity.handler8.sendEmptyMessage(0);
        JSONObject obj;
        String msg;
        try {
            obj = new JSONObject(s);
            // A reply without a msg key throws here and is only logged; the reload was already
            // posted above.
            msg = obj.getString("msg");
            ToastUtils.showToast(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        activity.handler8.sendEmptyMessage(0);
        activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String o, int i) {
        parseResponse(o, i);
    }
}
