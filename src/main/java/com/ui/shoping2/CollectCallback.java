/*
 * Handles the reply to the add-to-favourites request that CollectClickListener sends, reaching the
 * detail activity through host.host.owner. On status 1 it shows the server message, swaps in the
 * filled star drawable and hands the collect layout's clicks to CollectDoneClickListener, so
 * repeat taps send nothing. On any other status it only shows the message.
 */
package com.ui.shoping2;

import com.calvabex.hello.R;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CollectCallback extends StringCallback {
    final CollectClickListener host;

    CollectCallback(CollectClickListener collectClickListener) {
        this.host = collectClickListener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On a network failure the progress is dismissed and the star and listener stay as they
        // were.
        this.host.host.owner.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        try {
            JSONObject jsons = new JSONObject(response);
            // optInt gives 0 when status is missing or not numeric, so such replies take the
            // failure branch.
            if (jsons.optInt("status") == 1) {
                ToastUtils.showToast(jsons.getString("msg"));

                this.host.host.owner.collectImage.setImageDrawable(this.host.host.owner.getResources().getDrawable(R.drawable.erqi_starrr));
                this.host.host.owner.collectLayout.setOnClickListener(new CollectDoneClickListener(this));
            } else {
                ToastUtils.showToast(jsons.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after success, after a failure status and after a JSON parse error, so the
        // progress is dismissed in each of those cases.
        this.host.host.owner.dismissProgress();
    }
}
