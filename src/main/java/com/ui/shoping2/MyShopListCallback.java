/*
 * Parses one page of the user's orders into the activity's lists. Every order goes into allList,
 * and orders are also sorted by status into waitList, shouList and overList. The lists are only
 * appended to here, and PullRefreshListener clears them before a fresh load. The refresh animation
 * is ended both after a reply and on a network error.
 */
package com.ui.shoping2;

import com.bean.Shop2mylistBean;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class MyShopListCallback extends StringCallback {
    final Myshop2listAty activity;

    MyShopListCallback(Myshop2listAty activity) {
        this.activity = activity;
    }

    public void handleListResponse(String response, int id) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") == 1) {
                com.google.gson.Gson gson = new com.google.gson.GsonBuilder().create();
                // code must be a JSON array, otherwise the JSONException skips the adapter
                // refresh. An empty array adds nothing but still refreshes the adapter.
                if (json.getJSONArray("code").length() > 0) {
                    List<Shop2mylistBean> dataList = (List) gson.fromJson(json.getString("code"), new ShopOrderListToken(this).getType());
                    activity.allList.addAll(dataList);
                    // sort the orders into the per-status lists
                    for (int i = 0; i < dataList.size(); i++) {
                        Shop2mylistBean item = dataList.get(i);
                        // Status must be a numeric string. Example: a page with statuses 1, 3 and
                        // 5 adds three orders to allList, one to waitList and one to overList, and
                        // the order with status 5 stays only in allList.
                        if (Integer.parseInt(item.getStatus()) == 1) {
                            activity.waitList.add(item);
                        } else if (Integer.parseInt(item.getStatus()) == 2) {
                            activity.shouList.add(item);
                        } else if (Integer.parseInt(item.getStatus()) == 3) {
                            activity.overList.add(item);
                        }
                    }
                }
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.notifyDataSetChanged();
                ToastUtils.showToast(json.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        activity.listView.onRefreshComplete();
        activity.adapter.notifyDataSetChanged();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int id) {
        handleListResponse(response, id);
    }
}
