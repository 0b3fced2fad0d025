/*
 * Handles one page of the Viplist shop list. It stops the pull indicator and progress first. On
 * status 1 it appends each "adinfo" entry as a ShopItem to the activity's shops. When refreshAll
 * is set, it first clears shops and the app-wide ShopInfo store. The adapter is notified at the
 * end whether parsing succeeded or not, and also on transport errors.
 */
package com.ui.vippush2;

import android.util.Log;

import com.app.kkcarApp;
import com.bean.ShopItem;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class VipListCallback extends StringCallback {

    final Viplist activity;
    /**
     * True when the reply replaces the list, as on pull-down in ListRefreshListener; false when it
     * appends, as on pull-up.
     */
    private final Boolean refreshAll;

    VipListCallback(Viplist viplist, Boolean flag) {
        super();
        activity = viplist;
        refreshAll = flag;
    }

    public void parseResponse(String s, int i) {
        activity.listView.onRefreshComplete();
        activity.dismissProgress();
        try {
            JSONObject json = new JSONObject(s);
            Log.e("info", (new StringBuilder()).append("vip洗车——洗车店列表").append(json).toString());

            if (json.optInt("status") == 1) {
                // Clearing only on status 1 means a non-1 reply leaves shops as they were when the
                // request was made.
                if (refreshAll.booleanValue()) {
                    activity.shops.clear();
                    kkcarApp.getInstance().clearShopInfos();
                }

                JSONArray jsonArray = json.getJSONArray("adinfo");
                // A JSONException on entry k leaves entries 0 to k-1 already added, and the
                // adapter is still notified afterwards.
                for (int j = 0; j < jsonArray.length(); ++j) {
                    ShopItem shopItem = new ShopItem();
                    JSONObject jsonObject = jsonArray.getJSONObject(j);

                    shopItem.setType(jsonObject.getString("type"));
                    shopItem.setSellerName(jsonObject.getString("sellername"));
                    shopItem.setId(jsonObject.getString("id"));
                    shopItem.setNewPrice(jsonObject.getString("newprice"));
                    shopItem.setOldPrice(jsonObject.getString("oldprice"));
                    shopItem.setPic(jsonObject.getString("pic"));
                    shopItem.setDistance(jsonObject.getString("juli"));
                    shopItem.setTitle(jsonObject.getString("title"));
                    shopItem.setWashCount(jsonObject.getString("xichenum"));
                    shopItem.setCounty(jsonObject.getString("county"));
                    shopItem.setXcid(jsonObject.getString("xcid"));
                    shopItem.setScore(jsonObject.getString("xichescore"));
                    shopItem.setWashType(jsonObject.getString("xichetype"));
                    shopItem.setStick(jsonObject.getString("xichestick"));
                    activity.shops.add(shopItem);
                }

            } else {
                ToastUtils.showToast(json.getString("msg"));
            }
        }
        catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        catch (OutOfMemoryError outofmemoryerror) {
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Call call, Exception exception, int i) {
        activity.adapter.notifyDataSetChanged();
        activity.listView.onRefreshComplete();
        activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String response, int i) {
        parseResponse(response, i);
    }
}
