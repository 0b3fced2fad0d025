/*
 * Handles the service list response for kkservelistAty. On status 1 it appends the parsed info
 * list to dataList, rebuilds itemList from the shoptype array, and then rewrites each entry's
 * xichetype id to the matching title. Refresh completion runs first. The progress dialog is
 * dismissed after a parsed response or on a network error, and the adapter is notified on every
 * path that does not throw.
 */
package com.ui.kkserve;

import com.bean.KkserverListBean;
import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KkserverListCallback extends StringCallback {
    final kkservelistAty activity;

    KkserverListCallback(kkservelistAty kksAty) {
        this.activity = kksAty;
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
        parseResponse(response, id);
    }

    public void parseResponse(String response, int id) {
        this.activity.listView.onRefreshComplete();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                // itemList is rebuilt from scratch, while dataList is only appended to, so earlier
                // entries stay ahead of the new ones.
                this.activity.itemList.clear();
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // The test searches the whole serialized reply text, not only the key names.
                if (json.toString().contains("info")) {
                    List<KkserverListBean> results = (List) gson.fromJson(json.getString("info"), new KkserverListTypeToken(this).getType());
                    this.activity.dataList.addAll(results);
                }
                JSONArray list = json.getJSONArray("shoptype");
                for (int i = 0; i < list.length(); i++) {
                    ShopItem item = new ShopItem();
                    item.setId(list.getJSONObject(i).getString("id"));
                    item.setTitle(list.getJSONObject(i).getString("title"));
                    this.activity.itemList.add(item);
                }
                // replace each item's type id with the matching shop type title
                for (int j = 0; j < this.activity.dataList.size(); j++) {
                    for (int k = 0; k < this.activity.itemList.size(); k++) {
                        if (this.activity.dataList.get(j).getXichetype() != null && this.activity.dataList.get(j).getXichetype().equals(this.activity.itemList.get(k).getId())) {
                            this.activity.dataList.get(j).setXichetype(this.activity.itemList.get(k).getTitle());
                        }
                    }
                }
                this.activity.adapter.notifyDataSetChanged();
            } else {
                this.activity.adapter.notifyDataSetChanged();
                ToastUtils.showToast(json.getString("msg"));
            }
            this.activity.dismissProgress();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
