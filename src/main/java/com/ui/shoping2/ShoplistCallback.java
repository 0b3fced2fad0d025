/*
 * Appends one page of goods from a JSON reply to ShopinglistAty.items and refreshes the adapter. A
 * pull-down must clear items before the request, as ShoplistRefreshListener does, because this
 * callback only ever adds. Status 1 parses goodslist with AddressShoplistTypeToken, and any other
 * status shows the reply's msg.
 */
package com.ui.shoping2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bean.ShoplistsubBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShoplistCallback extends StringCallback {
    final ShopinglistAty activity;

    ShoplistCallback(ShopinglistAty shopinglistAty) {
        this.activity = shopinglistAty;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.activity.dismissProgress();
        this.activity.listView.onRefreshComplete();
        this.activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        // The refresh animation ends first, so it stops even if parsing then fails.
        this.activity.listView.onRefreshComplete();
        try {
            JSONObject jObb = new JSONObject(response);
            if (jObb.optInt("status") == 1) {
                Gson gson = new GsonBuilder().create();
                // A status-1 reply whose text has no "goodslist" skips parsing and only redraws.
                if (jObb.toString().contains("goodslist")) {
                    List<ShoplistsubBean> mStatus1 = (List) gson.fromJson(jObb.getString("goodslist"), new AddressShoplistTypeToken(this).getType());
                    activity.items.addAll(mStatus1);
                }
                this.activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.notifyDataSetChanged();
                ToastUtils.showToast(jObb.getString("msg"));
            }
            // Reached on both status branches; a JSONException skips this line.
            this.activity.dismissProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
