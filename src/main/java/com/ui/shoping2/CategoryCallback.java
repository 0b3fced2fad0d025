/*
 * Handles the first category load for ShopingAty2. It replaces the activity's items with the
 * "items" list parsed by Gson and binds a new CategoryAdapter to navScrollView. It then appends
 * any "subitems" to subItems and binds a new SubItemAdapter over that list to the grid. Both
 * adapters reach the activity through this callback.
 */
package com.ui.shoping2;

import com.bean.Shop2Bean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CategoryCallback extends StringCallback {
    final ShopingAty2 activity;

    CategoryCallback(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        // The progress indicator is dismissed before parsing, so it closes even when parsing
        // fails.
        activity.dismissProgress();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                activity.items = (ArrayList) gson.fromJson(jsonObj.getString("items"), new CategoryTypeToken(this).getType());
                activity.adapter = new CategoryAdapter(this, activity, activity.items);

                activity.navScrollView.setAdapter(activity.adapter);
                // This tests the whole serialized reply text for "subitems", not the key. If the
                // text occurs without the key, getString throws and the catch skips binding the
                // grid adapter.
                if (jsonObj.toString().contains("subitems")) {
                    List<Shop2Bean> orders = (List<Shop2Bean>) gson.fromJson(jsonObj.getString("subitems"), new SubItemTypeToken(this).getType());
                    activity.subItems.addAll(orders);
                }

                activity.subAdapter=new SubItemAdapter(this,activity,activity.subItems);
                activity.gridView.setAdapter(activity.subAdapter);
            } else {
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
