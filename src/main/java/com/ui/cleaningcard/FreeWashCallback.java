/*
 * Handles the reply after a wash card is used on the detail screen. Status 1 stores a success
 * dialog in detail.priceDialog, and its button leads to the comment screen through
 * OpenCommentListener. Status -6 asks the user to add a vehicle through AddCarClickListener, and
 * any other status shows the server's msg as a toast. Network errors hide the progress indicator,
 * call detail.bindViews and show a network-error toast.
 */
package com.ui.cleaningcard;

import android.app.AlertDialog;
import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import com.util.DialogUtils;
import com.util.ToastUtils;

class FreeWashCallback extends StringCallback {
    final Vipdetail detail;

    FreeWashCallback(Vipdetail vip) {
        this.detail = vip;

    }

    public void parseResponse(String response, int id) {
        // The progress indicator is hidden first, so it also closes when the JSON cannot be
        // parsed.
        detail.dismissProgress();
        try {
            JSONObject jsonObject = new JSONObject(response);
            Log.e("info", "使用洗车卡免费洗车"+jsonObject);
            if (jsonObject.optInt("status") == 1) {
                detail.priceDialog = DialogUtils.showAlertDialog(detail,
                        "使用成功！", "确定", new OpenCommentListener(this));
                detail.priceDialog.show();
            } else if (jsonObject.optInt("status") == -6) {
                new AlertDialog.Builder(detail)
                        .setTitle("温馨提示").setMessage("请添加车辆信息")
                        .setPositiveButton("确定", new AddCarClickListener(this))
                        .setNegativeButton("取消", new NoOpClickListener2(this)).show();
            } else {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Call call, Exception e, int id) {
        detail.dismissProgress();
        detail.bindViews();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }
}
