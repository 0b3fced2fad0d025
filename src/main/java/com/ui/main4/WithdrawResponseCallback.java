/*
 * OkHttp StringCallback for the withdrawal submission from TixianAty. Both the response path and
 * the error path hide the loading indicator first. On status 1 it clears the bank fields, shows
 * the server's message, sets result code 1 and finishes. Otherwise it only shows the message.
 */
package com.ui.main4;

import android.util.Log;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class WithdrawResponseCallback extends StringCallback {
    final TixianAty host;
    WithdrawResponseCallback(TixianAty host) {
        this.host = host;
    }
    public void handleResponse(String response, int id) {
        // Hiding the loading indicator before parsing means it also disappears when the reply is
        // not valid JSON.
        host.hideLoading();
        try {
            JSONObject jb = new JSONObject(response);
            Log.e("info", "个人中心——提现——添加提现申请信息" + jb);
            int status = jb.optInt("status");
            if (status == 1) {
                // The three bank inputs are emptied before the screen closes.
                host.bankNumEdit.setText("");
                host.bankNameEdit.setText("");
                host.bankPersonEdit.setText("");
                ToastUtils.showToast(jb.getString("msg"));
                host.setResult(1);
                host.finish();
            } else {
                ToastUtils.showToast(jb.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onError(Call call, Exception e, int id) {
        // On a transport failure the indicator is hidden and a generic network-error toast is
        // shown, and the screen stays open.
        host.hideLoading();
        ToastUtils.showNetworkError();
    }
    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
