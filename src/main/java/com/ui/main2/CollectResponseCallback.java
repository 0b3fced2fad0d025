/*
 * Handles the reply to CollectClickListener's request. On status 1 it shows the server message,
 * gives the contact view the collection1 background and replaces its click listener with
 * CollectSuccessClickListener. Because that listener's onClick is empty, later taps send nothing.
 * Other statuses only show the message.
 */
package com.ui.main2;

import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CollectResponseCallback extends StringCallback {

    final CollectClickListener collectClick;

    CollectResponseCallback(CollectClickListener click) {
        this.collectClick = click;
    }

    public void parseCollectResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                ToastUtils.showToast(json.getString("msg"));
                collectClick.shopDetailAty.contactView.setBackgroundDrawable(
                    collectClick.shopDetailAty.getResources().getDrawable(R.drawable.collection1));
                collectClick.shopDetailAty.contactView.setOnClickListener(
                    new CollectSuccessClickListener(this));
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call sits outside the try, so progress is hidden whether parsing succeeds or
        // throws; onError hides it as well.
        collectClick.shopDetailAty.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        collectClick.shopDetailAty.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseCollectResponse(response, id);
    }
}
