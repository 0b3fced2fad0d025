/*
 * Reads the withdrawable balance from the server and shows it on the withdraw page. Status 1 and
 * status -1 both store price in amountText and display it with a 元 suffix. Status -1 also shows
 * the server message, and any other status only shows the message. The withdraw button checks the
 * stored amountText before opening the withdrawal form.
 */
package com.ui.main4;

import android.util.Log;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class TixianPriceCallback extends StringCallback {
    final MyTixianAty tixianAty;

    TixianPriceCallback(final MyTixianAty tixianAty) {
        this.tixianAty = tixianAty;
    }

    public void parseTixianPrice(final String s, final int n) {
        this.tixianAty.dismissProgress();
        try {
            final JSONObject jsonObject = new JSONObject(s);
            Log.e("info", "个人中心——提现" + jsonObject);
            if (jsonObject.optInt("status") == 1) {
                this.tixianAty.amountText = jsonObject.getString("price");
                this.tixianAty.balanceView.setText(String.valueOf(jsonObject.getString("price")) + "元");
            } else if (jsonObject.optInt("status") == -1) {
                this.tixianAty.amountText = jsonObject.getString("price");
                this.tixianAty.balanceView.setText(String.valueOf(jsonObject.getString("price")) + "元");
                ToastUtils.showToast(jsonObject.getString("msg"));
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // On a network error amountText and the balance text are left as they were.
        this.tixianAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(final String s, final int n) {
        this.parseTixianPrice(s, n);
    }
}
