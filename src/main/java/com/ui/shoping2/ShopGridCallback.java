/*
 * Handles the shop grid reply for ShopingAty. On status 1 it replaces the activity's items with
 * the "items" list parsed by Gson and sets a new ShopGridAdapter over it on the refreshable view's
 * inner GridView. Any other status toasts the server's "msg".
 */
package com.ui.shoping2;

import android.widget.GridView;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class ShopGridCallback extends StringCallback {
    final ShopingAty activity;

    ShopGridCallback(ShopingAty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        activity.gridView.onRefreshComplete();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        // Stopping the refresh before parsing ends the spinner even if the reply is not valid
        // JSON.
        activity.gridView.onRefreshComplete();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // The list is replaced, not extended, so each load shows only the latest reply's
                // items.
                activity.items = (ArrayList) gson.fromJson(jsonObj.getString("items"), new ShopGridTypeToken(this).getType());
                ShopGridAdapter adapter = new ShopGridAdapter(this, activity, activity.items);
                GridView gridView = activity.gridView.getRefreshableView();
                gridView.setAdapter(adapter);
            } else {
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
