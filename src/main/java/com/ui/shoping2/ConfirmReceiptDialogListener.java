/*
 * Runs when the receipt dialog is confirmed. It dismisses the dialog, shows the progress
 * indicator, and posts the login token and the order number to the receipt endpoint. The reply
 * goes to ReceiptResultCallback, which dismisses the progress indicator again.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

class ConfirmReceiptDialogListener implements DialogInterface.OnClickListener {
    final ConfirmReceiptClickListener owner;
    private final String orderNo;

    ConfirmReceiptDialogListener(ConfirmReceiptClickListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.adapter.dialog.dismiss();
        owner.adapter.activity.showProgress();
        String url = owner.adapter.activity.getString(R.string.base_urlnew) + owner.adapter.activity.getString(R.string.shop2myover_url);
        Map<String, String> params = new HashMap();
        params.put("token", kkcarApp.getToken());
        // ddh carries the order number captured when the row was bound, not read from the row at
        // click time.
        params.put("ddh", orderNo);
        OkHttpUtils.post().url(url).tag(this).params(params).build().execute(new ReceiptResultCallback(this, orderNo));
    }
}
