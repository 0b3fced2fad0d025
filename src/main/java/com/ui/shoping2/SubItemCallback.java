/*
 * Appends a page of sub items to ShopingAty2 after a category switch or refresh. On status 1 it
 * parses "subitems" with Gson, adds them to subItems and notifies the adapter that
 * CategoryCallback created over that same list. The error path and the refused path also notify,
 * so a list just cleared is redrawn empty.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class SubItemCallback extends StringCallback {
    final ShopingAty2 activity;

    SubItemCallback(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        activity.gridView.onRefreshComplete();
        activity.subAdapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        activity.gridView.onRefreshComplete();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // As in CategoryCallback, this searches the whole reply text for "subitems", and a
                // reply without it still notifies the adapter.
                if (jsonObj.toString().contains("subitems")) {
                    List<Shop2Bean> orders = (List<Shop2Bean>) gson.fromJson(jsonObj.getString("subitems"), new SubItemListTypeToken(this).getType());
                    activity.subItems.addAll(orders);
                }
                activity.subAdapter.notifyDataSetChanged();
            } else {
                activity.subAdapter.notifyDataSetChanged();
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
