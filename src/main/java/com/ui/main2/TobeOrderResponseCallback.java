/*
 * Handles the order-creation reply for the order screen. Progress is hidden first and the reply is
 * logged. Only a status other than 1 produces a toast with the server message; a success changes
 * nothing else here. Network errors hide progress and show a network-error toast.
 */
package com.ui.main2;

import android.util.Log;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TobeOrderResponseCallback extends StringCallback {

    final TobeOrderAty tobeOrderAty;

    TobeOrderResponseCallback(TobeOrderAty aty) {
        this.tobeOrderAty = aty;
    }

    public void parseOrderResponse(String response, int id) {
        tobeOrderAty.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            Log.e("info", "洗车卡洗车——生成订单" + json);
            if (json.optInt("status") != 1) {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        tobeOrderAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseOrderResponse(response, id);
    }
}
