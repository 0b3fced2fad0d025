/*
 * Handles the reply to a batch delete sent through OkHttp's StringCallback. Both outcomes dismiss
 * the progress indicator and send message 0 to handler6, which CollHandler treats as a reload. A
 * reply shows its "msg" as a toast, and an error shows the network-error toast.
 */
package com.ui.main4;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CollDeleteCallback extends StringCallback{

    final MycollAty owner;

    CollDeleteCallback(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    public void handleDeleteResponse(String s, int i) {
        owner.dismissProgress();
        // The reload message goes out before parsing, so it is sent even when the body is not
        // valid JSON or lacks msg.
        owner.handler6.sendEmptyMessage(0);
        try {
            JSONObject jsobj = new JSONObject(s);
            String toastString = jsobj.getString("msg");
            ToastUtils.showToast(toastString);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        owner.handler6.sendEmptyMessage(0);
        owner.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String obj, int i) {
        this.handleDeleteResponse(obj, i);
    }
}
