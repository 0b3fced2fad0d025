/*
 * Adds one page of comments to ShopCommentAty. On status 1 it parses "evaluate" with Gson into
 * Shop2evaBean objects, appends them to comments and notifies the adapter. CommentRefreshListener
 * clears that list before a pull-down, so appending then gives a fresh first page.
 */
package com.ui.shoping2;

import com.bean.Shop2evaBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class CommentListCallback extends StringCallback {
    final ShopCommentAty activity;

    CommentListCallback(ShopCommentAty activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call arg0, Exception e, int arg1) {
        activity.listView.onRefreshComplete();
        activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String arg0, int arg1) {
        this.handleResponse(arg0, arg1);
    }

    public void handleResponse(String arg0, int arg1) {
        activity.listView.onRefreshComplete();
        JSONObject jsonObj;
        try {
            jsonObj = new JSONObject(arg0);
            int status = jsonObj.optInt("status");
            if (status == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // An empty "evaluate" array adds nothing but still notifies the adapter, while a
                // missing one throws into the catch.
                if (jsonObj.getJSONArray("evaluate").length() > 0) {
                    List<Shop2evaBean> orders = (List<Shop2evaBean>) gson.fromJson(jsonObj.getString("evaluate"), new CommentListTypeToken(this).getType());
                    activity.comments.addAll(orders);
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                // Notifying here as well redraws a list just cleared by pull-down as empty when
                // the server refuses.
                activity.adapter.notifyDataSetChanged();
                ToastUtils.showToast(jsonObj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.listView.onRefreshComplete();
    }
}
