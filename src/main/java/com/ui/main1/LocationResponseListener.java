/*
 * Turns a location-search reply into ShopInfo entries held by the kkcarApp singleton, then opens
 * LocationAty2. On status 1 the singleton's list is cleared and refilled in order from the adinfo
 * array, each entry tagged with type "1". On status 0 the reply's msg is shown, and other statuses
 * do nothing. Progress is dismissed at the end.
 */
package com.ui.main1;

import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 位置商家数据处理
 */
class LocationResponseListener implements com.android.volley.Response.Listener<String> {
    final MeVipSubmitListener submitListener;

    LocationResponseListener(final MeVipSubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    @Override
    public void onResponse(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.optInt("status") == 1) {

                // Cleared before the loop so entries from an earlier search never mix with this
                // one; if parsing fails midway, the singleton keeps only the entries added before
                // the failure.
                kkcarApp.getInstance().clearShopInfos();
                final JSONArray jsonArray = jsonObject.getJSONArray("adinfo");
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final ShopInfo shopInfo = new ShopInfo();
                    shopInfo.setShopId(jsonArray.getJSONObject(i).getString(""));
                    shopInfo.setSellerName(jsonArray.getJSONObject(i).getString("sellername"));
                    // Distance is copied as the server's text with no unit conversion, whereas the
                    // nearby-seller callbacks divide it by 1000 and format it.
                    shopInfo.setDistance("" + jsonArray.getJSONObject(i).getString("juli") + "");
                    shopInfo.setLatitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("latitude")));
                    shopInfo.setLongitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("longitude")));
                    shopInfo.setPhone(jsonArray.getJSONObject(i).getString("phone"));
                    shopInfo.setCost(jsonArray.getJSONObject(i).getString("cost"));
                    shopInfo.setNowPrice(jsonArray.getJSONObject(i).getString("nowprice"));
                    shopInfo.setType("1");
                    kkcarApp.getInstance().addShopInfo(shopInfo);
                }
                // Dismissed here before the next screen opens and again after the try block; the
                // second call is part of the normal path.
                submitListener.activity.dismissProgress();
                submitListener.activity.openActivity(LocationAty2.class);
            } else if (jsonObject.optInt("status") == 0) {
                ToastUtils.showToast(jsonObject.getString("msg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
        }
        submitListener.activity.dismissProgress();
    }
}
