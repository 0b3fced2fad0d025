/*
 * Volley POST that sends a recharge order as form parameters built by getParams.
 */
package com.ui.pay;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.app.kkcarApp;

import java.util.HashMap;
import java.util.Map;

class RechargeRequest extends StringRequest {
    final RechargeConfirmListener confirmListener;
    private final String orderNo;
    private final String title;
    private final String money;
    private final int payType;

    RechargeRequest(RechargeConfirmListener confirmListener, int method, String url, Response.Listener listener, Response.ErrorListener errorListener, String orderNo, String title, String money, int payType) {
        super(method, url, listener, errorListener);
        this.confirmListener = confirmListener;
        this.orderNo = orderNo;
        this.title = title;
        this.money = money;
        this.payType = payType;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ip", "127.0.0.1");
        params.put("token", kkcarApp.getToken());
        params.put("ddh", orderNo);
        params.put("title", title);
        params.put("money", money);
        params.put("paytype", payType + "");
        return params;
    }
}
