/*
 * Runs an Alipay PayTask on the order string and sends the result string to baseActivity.handler
 * as message what 1. pay() waits for the payment to finish, so run() belongs off the main thread.
 */
package com.ui;

import android.app.Activity;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

class AlipayRunnable2 implements Runnable {
    final BaseActivity baseActivity;
    private final Activity activity;
    private final String finalPayinfo;

    AlipayRunnable2(final BaseActivity baseActivity, final Activity activity, final String finalPayinfo) {
        this.baseActivity = baseActivity;
        this.activity = activity;
        this.finalPayinfo = finalPayinfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(this.activity);
        // 调用支付接口
        String vr = alipay.pay(this.finalPayinfo, true);
        // The handler tells the payment result apart by what 1; obj holds the string pay()
        // returned.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = vr;
        this.baseActivity.handler.sendMessage(msg);

    }
}
