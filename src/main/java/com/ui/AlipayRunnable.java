/*
 * Runs the payment SDK's pay call on a worker thread and sends the raw result string back to the
 * tab's payHandler as a message.
 */
package com.ui;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable implements Runnable {
    final Tab_B22 tab;
    private final Activity activity;
    private final String orderInfo;

    AlipayRunnable(Tab_B22 tab, Activity activity, String orderInfo) {
        this.tab = tab;
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(activity);
        String result = alipay.pay(orderInfo, true);
        Message msg = new Message();
        // what=1 matches the case that TabBPayHandler and PayResultHandler parse as a payment
        // result, and the result string travels in obj.
        msg.what = 1;
        msg.obj = result;
        tab.payHandler.sendMessage(msg);
    }
}
