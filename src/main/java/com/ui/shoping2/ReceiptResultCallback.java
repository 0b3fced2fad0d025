/*
 * Handles the reply to the confirm-receipt request, dismissing the progress indicator first in
 * both the reply and the error path. On status 1 it shows the server's message and opens
 * CommentAty for the same order. Otherwise it only shows the message.
 */
package com.ui.shoping2;

import android.os.Bundle;

import com.ui.comment.CommentAty;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ReceiptResultCallback extends StringCallback {
    final ConfirmReceiptDialogListener owner;
    private final String orderNo;

    ReceiptResultCallback(ConfirmReceiptDialogListener owner, String orderNo) {
        this.owner = owner;
        this.orderNo = orderNo;
    }

    public void handleReceiptResponse(String response, int id) {
        owner.owner.adapter.activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                Bundle extras = new Bundle();
                // The order number reaches this callback from the bound row through both dialog
                // listeners, so CommentAty opens for the order that was just confirmed.
                extras.putString("type", "3");
                extras.putString("ddh", orderNo);
                owner.owner.adapter.activity.openActivity(CommentAty.class, extras);
                return;
            }
            ToastUtils.showToast(json.getString("msg"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        owner.owner.adapter.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        handleReceiptResponse(response, id);
    }
}
