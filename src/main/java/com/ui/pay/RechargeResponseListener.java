/*
 * Handles the recharge order reply and starts the matching payment. Progress is dismissed first,
 * so it closes whether the reply succeeds, fails or cannot be parsed.
 */
package com.ui.pay;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.util.JsonUtils;
import com.util.ToastUtils;

class RechargeResponseListener implements Response.Listener<String> {
    final RechargeConfirmListener confirmListener;
    private final int payType;
    private final String title;
    private final String money;
    private final String orderNo;

    RechargeResponseListener(RechargeConfirmListener confirmListener, int payType, String title, String money, String orderNo) {
        this.confirmListener = confirmListener;
        this.payType = payType;
        this.title = title;
        this.money = money;
        this.orderNo = orderNo;
    }

    @Override
    public void onResponse(String response) {
        confirmListener.activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            // Status 1 means the order was accepted. The Alipay path passes title twice plus the
            // money and order number, while the WeChat path passes the whole raw reply with the
            // order number.
            if (json.optInt("status") == 1) {
                // pay type 2 is Alipay, otherwise WeChat
                if (payType == 2) {
                    confirmListener.activity.pay(title, title, money, confirmListener.activity, orderNo);
                } else {
                    confirmListener.activity.weixinPay(response, orderNo);
                }
            } else {
                // Other statuses show the msg field, or empty text when it is missing.
                ToastUtils.showToast(JsonUtils.optJsonString(json, "msg", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
