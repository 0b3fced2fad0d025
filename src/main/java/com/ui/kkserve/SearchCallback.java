/*
 * Handles one search response for kkservesearckAty. When refresh is set it first clears results,
 * so a fresh query replaces the list while other loads append to it. On status 1 it adds the info
 * items, rebuilds items from shoptype and swaps each result's xichetype id for the matching title;
 * on any other status it toasts msg. Progress and the refresh state are ended after parsing, even
 * when the JSON is malformed.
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

class SearchCallback extends StringCallback {
    final kkservesearckAty activity;
    /**
     * When true, results is cleared before this response is parsed.
     */
    private final boolean refresh;

    SearchCallback(kkservesearckAty kksSearckAty, boolean z) {
        this.activity = kksSearckAty;
        this.refresh = z;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.activity.searchAdapter.notifyDataSetChanged();
        this.activity.resultList.onRefreshComplete();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    public void parseResponse(String response, int id) {
        this.activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(response);
            if (this.refresh) {
                // Clearing happens before the status check, so a failed refresh leaves the list
                // empty.
                this.activity.results.clear();
            }
            if (json.optInt("status") == 1) {
                this.activity.items.clear();
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                if (json.toString().contains("info")) {
                    List<KkserverListBean> results = (List) gson.fromJson(json.getString("info"), new SearchTypeToken(this).getType());
                    this.activity.results.addAll(results);
                }
                JSONArray shoptype = json.getJSONArray("shoptype");
                for (int i = 0; i < shoptype.length(); i++) {
                    ShopItem shopitem = new ShopItem();
                    shopitem.setId(shoptype.getJSONObject(i).getString("id"));
                    shopitem.setTitle(shoptype.getJSONObject(i).getString("title"));
                    this.activity.items.add(shopitem);
                }
                // replace each result's type id with the matching shop type title
                for (int j = 0; j < this.activity.results.size(); j++) {
                    for (int k = 0; k < this.activity.items.size(); k++) {
                        if (this.activity.results.get(j).getXichetype() != null && this.activity.results.get(j).getXichetype().equals(this.activity.items.get(k).getId())) {
                            this.activity.results.get(j).setXichetype(this.activity.items.get(k).getTitle());
                        }
                    }
                }
                this.activity.searchAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
            this.activity.searchAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e2) {
        }
        // These run after a parsed reply and after either caught error, so the spinner and the
        // refresh header stop once a reply arrives.
        this.activity.dismissProgress();
        this.activity.resultList.onRefreshComplete();
    }
}
