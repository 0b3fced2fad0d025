/*
 * OkHttp callback for the search button on the nearby-seller screen. A successful reply replaces
 * the ShopInfo entries held by kkcarApp with one per adinfo item, each tagged type "2", and then
 * opens LocationAty. A failed status shows the reply's msg, and a network error shows the standard
 * network-error toast. The whole parse is skipped when the activity's loading flag is off, and
 * progress is dismissed on each handled path.
 */
package com.ui.main1;

import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NearShopFirstPageCallback extends StringCallback {
    final NearShopSearchClickListener clickListener;

    NearShopFirstPageCallback(final NearShopSearchClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResponse(final String response, final int n) {
        this.parseSellers(response, n);
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        this.clickListener.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    public void parseSellers(final String s, final int n) {
        try {
            parse: {
                // A closed screen clears loading, so a late reply falls through to the dismissals
                // without parsing.
                if (!this.clickListener.activity.loading) {
                    break parse;
                }
                final JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.optInt("status") == 1) {
                    final JSONArray jsonArray = jsonObject.getJSONArray("adinfo");
                    // Cleared only after adinfo is found, so a reply without that array leaves the
                    // previous entries in place.
                    kkcarApp.getInstance().clearShopInfos();
                    for (int i = 0; i < jsonArray.length(); ++i) {
                        final ShopInfo shopInfo = new ShopInfo();
                        // juli is divided by 1000 and formatted with at least one integer digit
                        // and exactly two decimals: "850" becomes "0.85" and "1500" becomes
                        // "1.50".
                        final String string = jsonArray.getJSONObject(i).getString("juli");
                        final DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                        final double distanceKm = Double.parseDouble(string) / 1000.0;
                        shopInfo.setShopId(jsonArray.getJSONObject(i).getString(""));
                        shopInfo.setSellerName(jsonArray.getJSONObject(i).getString("sellername"));
                        shopInfo.setDistance("" + decimalFormat.format(distanceKm) + "");
                        // An entry with an empty latitude keeps ShopInfo's default coordinates;
                        // longitude is read only when latitude is present.
                        if (!jsonArray.getJSONObject(i).getString("latitude").equals("")) {
                            shopInfo.setLatitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("latitude")));
                            shopInfo.setLongitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("longitude")));
                        }
                        shopInfo.setCost(jsonArray.getJSONObject(i).getString("cost"));
                        shopInfo.setType("2");
                        shopInfo.setPhone(jsonArray.getJSONObject(i).getString("phone"));
                        kkcarApp.getInstance().addShopInfo(shopInfo);
                    }
                    // Progress is dismissed here, after the labelled block and after the catch;
                    // the repeated calls are part of the normal flow.
                    this.clickListener.activity.dismissProgress();
                    this.clickListener.activity.openActivity(LocationAty.class);
                }
                else {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                }
            }
            this.clickListener.activity.dismissProgress();
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        this.clickListener.activity.dismissProgress();
    }
}
