/*
 * Handles the order-submission reply. It hides progress first. Status 1 shows msg, opens
 * MainActivity and finishes ShopingDDh. A status of "-3" opens MymoneyAty, and any other status
 * only shows msg. A network error also hides progress and shows an error toast.
 */
package com.ui.shoping2;

import android.util.Log;

import com.calvabex.hello.MainActivity;
import com.ui.pay.MymoneyAty;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单提交回调
 */
class OrderSubmitCallback extends StringCallback {
    final ConfirmOrderListener owner;

    OrderSubmitCallback(ConfirmOrderListener owner) {
        this.owner = owner;
    }

    public void parseResult(String response, int id) {
        // Progress is closed before parsing, so it goes away even when the body fails to parse;
        // owner.owner.owner walks through ConfirmOrderListener and BuyClickListener to ShopingDDh.
        owner.owner.owner.dismissProgress();

        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e("购买", "商品购买" + jsonObject);
            int status = jsonObject.optInt("status");
            if (status == 1) {
                ToastUtils.showToast(jsonObject.getString("msg"));
                owner.owner.owner.openActivity(MainActivity.class);
                owner.owner.owner.finish();
            } else if (jsonObject.optString("status").equals("-3")) {
                owner.owner.owner.openActivity(MymoneyAty.class);
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        owner.owner.owner.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResult(response, id);
    }
}
