/*
 * Handles the reply to the plan submission sent by Sun2SubmitListener. Every path resets step to
 * 1, so the listener accepts the next submit.
 */
package com.ui.main1.chexian;

import com.bean.SessionHolderBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class Sun2SubmitCallback extends StringCallback {

    final Sun2SubmitListener owner;

    Sun2SubmitCallback(Sun2SubmitListener owner){
        this.owner = owner;
    }

    public void parseResponse(String response, int id) {
        // The progress dialog is dismissed before parsing, so it closes on success and on failure
        // alike.
        owner.activity.dismissProgress();
        try {

            JSONObject j = new JSONObject(response);
            // Status 1 means success: the whole response text is kept in the static
            // SessionHolderBean.userId and Sun1aty3 is opened. A missing status counts as 0,
            // because optInt returns 0. Otherwise the server's msg is shown, and a missing msg
            // falls into the JSONException branch.
            if (j.optInt("status") == 1) {
                owner.activity.step = 1;
                SessionHolderBean.userId = response;
                owner.activity.openActivity(Sun1aty3.class);
            } else {
                ToastUtils.showToast(j.getString("msg"));
                owner.activity.step = 1;
            }
        } catch (JSONException e) {
            owner.activity.step = 1;
            ToastUtils.showToast("");
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        owner.activity.step = 1;
        owner.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }
}
