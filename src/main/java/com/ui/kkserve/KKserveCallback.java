/*
 * Handles the reply to the service-type request for KKserveAty. On status 1 it appends the parsed
 * info array to the activity's shops, keeps the raw info text in serviceType, and rebuilds the
 * banner from the ad array; on any other status it toasts the server's msg. The refresh state is
 * ended first, and the grid adapter is notified afterwards both after parsing and on a network
 * error.
 */
package com.ui.kkserve;

import android.view.LayoutInflater;

import com.app.kkcarApp;
import com.bean.KkserverBean;
import com.lb.Advertisementsbbase64;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class KKserveCallback extends StringCallback {
    final KKserveAty activity;

    KKserveCallback(KKserveAty kKserveAty) {
        this.activity = kKserveAty;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        this.activity.refreshGrid.onRefreshComplete();
        this.activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    /**
     * If info or ad is missing or is not an array, getJSONArray throws. The catch only prints the
     * trace, so the notifyDataSetChanged at the end is skipped.
     */
    public void parseResponse(String response, int id) {
        this.activity.refreshGrid.onRefreshComplete();
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                if (json.getJSONArray("info").length() > 0) {
                    // serviceType holds the whole info array as JSON text, and
                    // KKserveItemClickListener forwards it under the key one.
                    this.activity.serviceType = json.getString("info");
                    ArrayList<KkserverBean> shopList = (ArrayList) gson.fromJson(json.getString("info"), new KKserveTypeToken(this).getType());
                    // Items are appended, not replaced. The pull-down handler clears shops before
                    // reloading so that entries are not doubled.
                    this.activity.shops.addAll(shopList);
                }
                JSONArray imgArray = json.getJSONArray("ad");
                if (imgArray.length() > 0) {
                    // Old banner views are removed only when new ads exist, so an empty ad array
                    // leaves the previous banner in place.
                    this.activity.bannerLayout.removeAllViews();
                    JSONArray ad = new JSONArray();
                    LayoutInflater inflater = this.activity.getLayoutInflater();
                    // Each ad's img value is copied under the key head_img and its link is kept,
                    // which gives the array shape that buildView receives.
                    for (int i = 0; i < imgArray.length(); i++) {
                        JSONObject item = new JSONObject();
                        item.put("head_img", imgArray.getJSONObject(i).getString("img"));
                        item.put("link", imgArray.getJSONObject(i).getString("link"));
                        ad.put(item);
                    }
                    kkcarApp.getInstance().resetAds(kkcarApp.getInstance().adState);
                    this.activity.bannerLayout.addView(new Advertisementsbbase64(this.activity, kkcarApp.getInstance().adState, true, inflater, 3000).buildView(ad));
                }
            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
            this.activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
