/*
 * Handles the server's reply to claiming a coupon. On status 1 it shows a one-button alert whose
 * button reloads the coupon list; otherwise it shows the server's message. Every path stops the
 * pull-to-refresh and progress dialog and redraws the list.
 */
package com.ui.main4;

import android.util.Log;

import com.util.DialogUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class DaijinquanReceiveCallback extends StringCallback {
    final MyDaijinquanAty daijinquanAty;

    DaijinquanReceiveCallback(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void parseReceiveResponse(final String s, final int n) {
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            Log.e("info", "个人中心——领取代金券" + jsonObject);
            if (jsonObject.optInt("status") == 1) {
                // The dialog is stored on the activity as getDialog. The list reload happens only
                // when the user presses its button, not here.
                this.daijinquanAty.getDialog = DialogUtils.showAlertDialog(this.daijinquanAty, "您已经成功领取代金券，快到商户店面使用吧！", "确定", new DaijinquanReceiveDialogListener(this));
                this.daijinquanAty.getDialog.show();
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // Runs after a parse failure too, so the list is redrawn in every response case.
        this.daijinquanAty.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // On a network error nothing is reloaded; the list is redrawn as it was and a network
        // toast appears.
        this.daijinquanAty.adapter.notifyDataSetChanged();
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(final String s, final int n) {
        this.parseReceiveResponse(s, n);
    }
}
