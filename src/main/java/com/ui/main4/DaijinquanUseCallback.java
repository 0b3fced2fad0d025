/*
 * Handles the server's reply to using a coupon. On status 1 it shows a confirm dialog and
 * immediately reloads the coupons; other statuses show the server's message. The dialog is kept in
 * the activity's useDialog so its button handler can close it. Every path stops refresh and
 * progress and redraws the list.
 */
package com.ui.main4;

import android.util.Log;

import com.util.DialogUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class DaijinquanUseCallback extends StringCallback {
    final MyDaijinquanAty daijinquanAty;

    DaijinquanUseCallback(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void parseUseResponse(final String s, final int n) {
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            Log.e("info", "个人中心——使用代金券" + jsonObject);
            if (jsonObject.optInt("status") == 1) {
                this.daijinquanAty.useDialog = DialogUtils.showConfirmDialog(this.daijinquanAty, "温馨提示", "使用成功！", "确认", new DaijinquanUseDialogListener(this));
                this.daijinquanAty.useDialog.show();
                // The reload starts while the success dialog is still open. The claim flow, by
                // contrast, waits for its dialog button before reloading.
                this.daijinquanAty.loadCoupons();
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.daijinquanAty.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // A network error reloads nothing and only shows the network toast after resetting the
        // list state.
        this.daijinquanAty.adapter.notifyDataSetChanged();
        this.daijinquanAty.listView.onRefreshComplete();
        this.daijinquanAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(final String s, final int n) {
        this.parseUseResponse(s, n);
    }
}
