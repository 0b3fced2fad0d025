/*
 * Handles the reply to the request sent by CancelCollectClickListener. On status 1 it shows the
 * server message, gives the contact view the collection1 background and replaces its click
 * listener with CancelCollectSuccessClickListener. Any other status only shows the message.
 * Progress is hidden on every path, including network errors.
 */
package com.ui.main2;

import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CancelCollectResponseCallback extends StringCallback {

    final CancelCollectClickListener cancelCollectClick;

    CancelCollectResponseCallback(CancelCollectClickListener click) {
        this.cancelCollectClick = click;
    }

    public void parseCancelCollectResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                cancelCollectClick.collectStatusCallback.shopDetailAty.contactView
                    .setBackgroundDrawable(
                        cancelCollectClick.collectStatusCallback.shopDetailAty.getResources()
                            .getDrawable(R.drawable.collection1));
                // The replacement listener's onClick is empty, so swapping it in stops further
                // taps from sending the request again.
                cancelCollectClick.collectStatusCallback.shopDetailAty.contactView
                    .setOnClickListener(new CancelCollectSuccessClickListener(this));
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call sits after the try, so progress is hidden even when parsing throws.
        cancelCollectClick.collectStatusCallback.shopDetailAty.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        cancelCollectClick.collectStatusCallback.shopDetailAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseCancelCollectResponse(response, id);
    }
}
