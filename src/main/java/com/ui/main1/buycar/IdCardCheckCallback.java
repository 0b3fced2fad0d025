/*
 * Handles the server's identity card check for BuyCarAty. On status 1 the bean is passed on in a
 * Bundle, to BuyCarAty2 when the married label is 已婚 and to BuyCarAty3 otherwise. Any other status
 * scrolls back to the card field and toasts the server message.
 */
package com.ui.main1.buycar;

import android.os.Bundle;

import com.util.ScrollUtils;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class IdCardCheckCallback extends StringCallback {
    final BuyCarSubmitListener submitListener;

    IdCardCheckCallback(BuyCarSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(String response, int id) {
        parseCheckResult(response, id);
    }

    public void parseCheckResult(String response, int errCode) {
        try {
            JSONObject res2 = new JSONObject(response);
            if (res2.optInt("status") == 1) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", submitListener.activity.bean);
                // BuyCarSubmitListener copied marriedText into the bean from the marriage
                // spinner's label.
                if (submitListener.activity.bean.getMarried().equals("已婚")) {
                    submitListener.activity.openActivity(BuyCarAty2.class, bundle);
                } else {
                    submitListener.activity.openActivity(BuyCarAty3.class, bundle);
                }
            } else {
                ScrollUtils.scrollToView(submitListener.activity.scrollView, submitListener.activity.cardId);
                ToastUtils.showToast(res2.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure only shows a toast. The form stays as filled and can be submitted
        // again.
        ToastUtils.showNetworkError();
    }
}
