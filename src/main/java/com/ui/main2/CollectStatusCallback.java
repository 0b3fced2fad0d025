/*
 * Handles the collection-list reply for the shop detail screen. On status 1 it shows the detail
 * layout and checks each entry of the commodity array against shopId. A match gives the contact
 * view the collected background; a non-match sets a CancelCollectClickListener on it. Whatever the
 * outcome, including a network error, getSignType is then called and progress is hidden.
 */
package com.ui.main2;

import android.view.View;

import com.calvabex.hello.R;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollectStatusCallback extends StringCallback {

    final Shopsetailaty shopDetailAty;

    CollectStatusCallback(Shopsetailaty aty) {
        this.shopDetailAty = aty;
    }

    public void parseCollectStatus(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                shopDetailAty.detailLayout.setVisibility(View.VISIBLE);
                JSONArray commodities = json.getJSONArray("commodity");

                // The listener is set again for each entry whose commodityid differs from shopId,
                // so when there are several such entries the last one stays. An empty array
                // changes neither the background nor the listener.
                for (int i = 0; i < commodities.length(); i++) {
                    JSONObject commodity = commodities.getJSONObject(i);
                    if (!commodity.getString("commodityid").equals(shopDetailAty.shopId)) {
                        shopDetailAty.contactView.setOnClickListener(
                            new CancelCollectClickListener(this));
                    } else {
                        shopDetailAty.contactView.setBackgroundDrawable(
                            shopDetailAty.getResources().getDrawable(R.drawable.collection1));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the try, so getSignType is reached even when parsing fails.
        shopDetailAty.getSignType();
        shopDetailAty.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        shopDetailAty.dismissProgress();
        shopDetailAty.getSignType();
    }

    @Override
    public void onResponse(String response, int id) {
        parseCollectStatus(response, id);
    }
}
