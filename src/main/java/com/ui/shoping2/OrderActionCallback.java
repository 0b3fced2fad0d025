/*
 * Handles the reply to the order post sent by OrderConfirmListener. It dismisses the progress
 * indicator and toasts the server's "msg" in either case. On status 1 it also opens CommentAty
 * with type "3" and the same order number under "ddh". The activity is reached through three
 * parent links, starting at OrderConfirmListener.
 */
package com.ui.shoping2;

import android.os.Bundle;

import com.ui.comment.CommentAty;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OrderActionCallback extends StringCallback {
    final OrderConfirmListener parent;

    /**
     * OrderConfirmListener passes this in so the screen opened on success refers to the same order
     * that was posted.
     */
    private final String orderNo;

    OrderActionCallback(OrderConfirmListener parent, String orderNo) {
        this.parent = parent;
        this.orderNo = orderNo;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        parent.parent.parent.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        // This runs before parsing, so the indicator closes even when the reply is not JSON.
        parent.parent.parent.activity.dismissProgress();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                ToastUtils.showToast(jsonObj.getString("msg"));
                Bundle bundle = new Bundle();
                bundle.putString("type", "3");
                bundle.putString("ddh", this.orderNo);
                parent.parent.parent.activity.openActivity(CommentAty.class, bundle);
            } else {
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
