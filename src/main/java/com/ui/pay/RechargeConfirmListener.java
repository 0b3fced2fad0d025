/*
 * Confirm button of the recharge prompt: dismisses the prompt, shows progress and queues a
 * RechargeRequest to the recharge URL.
 */
package com.ui.pay;

import android.content.DialogInterface;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.calvabex.hello.R;

class RechargeConfirmListener implements DialogInterface.OnClickListener {
    final MymoneyAty activity;
    private final String orderNo;
    private final int payType;
    private final String title;
    private final String money;

    /**
     * The parameter order is payType, title, money, orderNo. showRechargeConfirm passes the prompt
     * text as title and the amount string as money.
     */
    RechargeConfirmListener(MymoneyAty activity, int payType, String title, String money, String orderNo) {
        this.activity = activity;
        this.payType = payType;
        this.title = title;
        this.money = money;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.payDialog.dismiss();
        activity.showProgress();
        String url = activity.getString(R.string.base_urlnew) + activity.getString(R.string.mymoney_cz_url);
        // The same order number and pay type also go to the response listener
        // for the payment step.
        StringRequest postRequest = new RechargeRequest(this, Request.Method.POST, url, new RechargeResponseListener(this, payType,
                title, money, orderNo), activity.createErrorListener(), orderNo, title,
                money, payType);
        // The progress shown above is dismissed by RechargeResponseListener when a reply arrives.
        // Errors go to the activity's createErrorListener.
        activity.addRequest(postRequest);
    }
}
