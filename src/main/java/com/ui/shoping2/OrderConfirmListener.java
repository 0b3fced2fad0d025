/*
 * Runs when the user confirms in a dialog. It dismisses the activity's dialog, shows progress, and
 * posts the login token and the order number as "ddh" to base_urlnew followed by shop2myover_url.
 * The reply goes to an OrderActionCallback that carries the same order number and dismisses the
 * progress again.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

class OrderConfirmListener implements DialogInterface.OnClickListener {
    final ConfirmReceiptListener parent;

    private final String orderNo;

    OrderConfirmListener(ConfirmReceiptListener parent, String orderNo) {
        this.parent = parent;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.parent.activity.dialog.dismiss();
        parent.parent.activity.showProgress();
        String url = new StringBuilder().append(parent.parent.activity.getString(R.string.base_urlnew)).append(parent.parent.activity.getString(R.string.shop2myover_url)).toString();
        Map<String, String> params = new HashMap<String, String>();
        params.put("token", kkcarApp.getToken());
        params.put("ddh", this.orderNo);
        PostFormBuilder builder = OkHttpUtils.post().url(url).tag(this);
        builder.params(params).build()
                .execute(new OrderActionCallback(this, this.orderNo));
    }
}
