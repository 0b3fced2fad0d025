/*
 * Handles one page of the collection list fetched by requestList. loadMode picks which spinner to
 * stop: 1 the header, 2 the footer, any other value neither. A reply with status 1 appends one
 * ShopItem per element of its commodity array to the activity's items; otherwise the server msg is
 * toasted. The adapter is then told to redraw. This callback never clears the list, so callers
 * that want a fresh list clear items first.
 */
package com.ui.mycoll;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.ShopItem;

class LoadListCallback extends StringCallback {
    private final int loadMode;
    final MycollAty activity;

    LoadListCallback(MycollAty activity, int loadMode) {
        this.activity = activity;
        this.loadMode = loadMode;
    }

    public void handleListResponse(String s, int i) {
        // The spinner is stopped before parsing, so it ends even when the body is not valid JSON.
        switch (loadMode) {
            case 1:
                activity.refreshView.stopHeaderRefresh();
                break;
            case 2:
                activity.refreshView.stopFooterRefresh();
                break;
        }
        JSONObject obj;
        try {
            obj = new JSONObject(s);
            int status = obj.optInt("status");
            if (status == 1) {
                JSONArray orderArray = obj.getJSONArray("commodity");
                for (int i1 = 0; i1 < orderArray.length(); i1++) {
                    ShopItem item = new ShopItem();
                    // Each field is required: a missing key throws, which keeps the items already
                    // appended but skips the redraw below.
                    item.setPic(orderArray.getJSONObject(i1).getString("pic"));
                    item.setCommodityId(orderArray.getJSONObject(i1).getString("commodityid"));
                    item.setId(orderArray.getJSONObject(i1).getString("id"));
                    item.setTitle(orderArray.getJSONObject(i1).getString("title"));
                    item.setNowPrice(orderArray.getJSONObject(i1).getString("nowprice"));
                    item.setSellerId(orderArray.getJSONObject(i1).getString("sellerid"));
                    activity.items.add(item);
                }
            } else {
                String msg = obj.getString("msg");
                ToastUtils.showToast(msg);
            }
            activity.adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // On a failed call the same spinner is stopped, and the list is redrawn with whatever it
        // already held.
        switch (loadMode) {
            case 1:
                activity.refreshView.stopHeaderRefresh();
                break;
            case 2:
                activity.refreshView.stopFooterRefresh();
                break;
        }
        ToastUtils.showNetworkError();
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponse(String o, int i) {
        handleListResponse(o, i);
    }
}
