/*
 * Confirm handler of the pay dialog. It closes the dialog, picks the pay endpoint from payType and
 * stores the full URL in payInfo. It then posts the order number, title, amount and the activity's
 * orderNo as "sellerid" with OkHttp, and hands the reply to PayCallback with the same order
 * number.
 */
package com.ui.vippush2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

class PayConfirmListener implements android.content.DialogInterface.OnClickListener {

    final VippushAty owner;
    private final String orderNo;
    private final String title;
    private final String money;

    PayConfirmListener(VippushAty vippushaty, String s, String s1, String s2) {
        owner = vippushaty;
        orderNo = s;
        title = s1;
        money = s2;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        owner.payDialog.dismiss();

        // PayTypeCheckListener sets "1" for the first radio button; any other value, such as the
        // "4" of the second button, takes the other endpoint.
        if (owner.payType.equals("1")) {
            owner.payInfo = owner.getString(R.string.base_urlnew) + owner.getString(R.string.vippush_pay_url);
        } else {
            owner.payInfo = owner.getString(R.string.base_urlnew) + owner.getString(R.string.kksever_pay_url);
        }

        OkHttpUtils.post().url(owner.payInfo).tag(this).
                addParams("token", kkcarApp.getToken()).
                addParams("ddh", orderNo).
                addParams("title", title).
                addParams("money", money).
                addParams("paytype", "1").
                addParams("sellerid", owner.orderNo).
                build().execute(new PayCallback(this, orderNo));
    }
}
