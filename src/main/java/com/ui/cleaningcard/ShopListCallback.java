/*
 * Parses the card-wash shop list reply into ShopItem rows for Cleaningcardlist. On success and on
 * failure alike, it stops the pull-to-refresh spinner, dismisses the progress dialog and notifies
 * the adapter so the list redraws.
 */
package com.ui.cleaningcard;

import android.util.Log;

import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.bean.ShopItem;

class ShopListCallback extends StringCallback {
    final Cleaningcardlist cardList;

    ShopListCallback(Cleaningcardlist cardList) {
        this.cardList = cardList;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        cardList.listAdapter.notifyDataSetChanged();
        cardList.refreshList.onRefreshComplete();
        cardList.dismissProgress();
        ToastUtils.showNetworkError();
    }

    @Override
    public void onResponse(String tag, int i) {
        parseShopList(tag, i);
    }

    /**
     * Rows are appended to cardList.shops and never cleared here. Each field is read with
     * getString, so a missing key throws on that item: rows added before it stay, the rest are
     * skipped, and the list is still refreshed.
     */
    public void parseShopList(String tag, int i) {
        cardList.refreshList.onRefreshComplete();
        cardList.dismissProgress();
        try {
            JSONObject obj = new JSONObject(tag);
            Log.e("info", "洗车卡洗车——洗车店列表" + obj);
            // Only status 1 carries the "sellera" array; for any other status the server's "msg"
            // is shown as a toast.
            if (obj.optInt("status") == 1) {
                JSONArray array = obj.getJSONArray("sellera");
                Log.e("info", "洗车卡洗车——洗车店列表size:" + array.length());
                for (int ix = 0; ix < array.length(); ++ix) {
                    ShopItem shopInfo = new ShopItem();
                    JSONObject info = array.getJSONObject(ix);
                    shopInfo.setType(info.getString("type"));
                    shopInfo.setSellerName(info.getString("sellername"));
                    shopInfo.setId(info.getString("id"));
                    // Prices, item type and kind are set blank because CleaningCardAdapter shows
                    // fixed price texts; the empty kind makes that adapter show the top tag.
                    shopInfo.setNowPrice("");
                    shopInfo.setOldPrice("");
                    shopInfo.setPic(info.getString("pic"));
                    shopInfo.setDistance(info.getString("juli"));
                    shopInfo.setTitle(info.getString("title"));
                    shopInfo.setWashCount(info.getString("xichenum"));
                    shopInfo.setCounty(info.getString("county"));
                    shopInfo.setXcid(info.getString("xcid"));
                    shopInfo.setScore(info.getString("xichescore"));
                    shopInfo.setItemType("");
                    shopInfo.setKind("");
                    cardList.shops.add(shopInfo);
                }
            } else {
                ToastUtils.showToast(obj.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError error) {
        }
        cardList.listAdapter.notifyDataSetChanged();
    }
}
