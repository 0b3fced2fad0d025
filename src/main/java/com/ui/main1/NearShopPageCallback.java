/*
 * OkHttp callback for one page of the nearby-seller list. Page "0" first clears the activity's
 * shopNames and shops and the ShopInfo entries in kkcarApp. Every page then appends, for each
 * adinfo item, a NearSeller to shops, its image string to shopNames and a ShopInfo tagged type "2"
 * to kkcarApp. The list view then gets a fresh adapter over the whole shops list and its scroll
 * position is set. The handled exits stop both the refresh indicator and the progress dialog.
 */
package com.ui.main1;


import com.app.kkcarApp;
import com.bean.NearSeller;
import com.bean.ShopInfo;
import com.util.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NearShopPageCallback extends StringCallback {
    /**
     * The page number as sent in the request, compared as text; only "0" counts as the first page.
     */
    private final String pageIndex;
    final NearShopAty activity;

    NearShopPageCallback(final NearShopAty nearShopAty, final String pageIndex) {
        this.activity = nearShopAty;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onResponse(final String response, final int n) {
        this.parseSellers(response, n);
    }

    @Override
    public void onError(final Call call, final Exception ex, final int n) {
        // A failed page leaves the rows already shown in place.
        this.activity.shopList.onRefreshComplete();
        this.activity.dismissProgress();
        ToastUtils.showNetworkError();
    }

    public void parseSellers(final String s, final int n) {
        try {
            parse: {
                // NearShopCloseListener sets this false and also nulls the lists, so breaking out
                // here avoids touching them.
                if (!this.activity.loading) {
                    break parse;
                }
                final JSONObject jsonObject = new JSONObject(s);
                // A status other than 1 shows msg and still reaches the dismissals below.
                if (jsonObject.optInt("status") != 1) {
                    ToastUtils.showToast(jsonObject.getString("msg"));
                    break parse;
                }
                // Clearing happens only after a good status, so a failed refresh keeps the old
                // list.
                if (this.pageIndex.equals("0")) {
                    this.activity.shopNames.clear();
                    this.activity.shops.clear();
                    kkcarApp.getInstance().clearShopInfos();
                }
                final JSONArray jsonArray = jsonObject.getJSONArray("adinfo");
                // shopNames and shops each get one entry per item in the same order, which
                // NearShopAdapter relies on to pair each row with its image.
                for (int i = 0; i < jsonArray.length(); ++i) {
                    final NearSeller seller = new NearSeller();
                    final String string = jsonArray.getJSONObject(i).getString("juli");
                    // The formatting matches the first-page callback; for example, a juli of
                    // "12000" gives 12.0, shown as "12.00".
                    final DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                    final double distanceKm = Double.parseDouble(string) / 1000.0;
                    seller.setShopId(jsonArray.getJSONObject(i).getString(""));
                    seller.setSellerName(jsonArray.getJSONObject(i).getString("sellername"));
                    this.activity.shopNames.add(jsonArray.getJSONObject(i).getString(""));
                    seller.setDistance("" + decimalFormat.format(distanceKm) + "");
                    seller.setConsumption(jsonArray.getJSONObject(i).getString("consumption"));
                    seller.setDetail(jsonArray.getJSONObject(i).getString("detail"));
                    seller.setCost(jsonArray.getJSONObject(i).getString("cost"));
                    final ShopInfo shopInfo = new ShopInfo();
                    shopInfo.setShopId(jsonArray.getJSONObject(i).getString(""));
                    shopInfo.setSellerName(jsonArray.getJSONObject(i).getString("sellername"));
                    shopInfo.setDistance("" + decimalFormat.format(distanceKm) + "");
                    // An empty latitude leaves the ShopInfo without coordinates set; longitude is
                    // read only when latitude is present.
                    if (!jsonArray.getJSONObject(i).getString("latitude").equals("")) {
                        shopInfo.setLatitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("latitude")));
                        shopInfo.setLongitude(Double.parseDouble(jsonArray.getJSONObject(i).getString("longitude")));
                    }
                    shopInfo.setCost(jsonArray.getJSONObject(i).getString("cost"));
                    shopInfo.setType("2");
                    shopInfo.setPhone(jsonArray.getJSONObject(i).getString("phone"));
                    kkcarApp.getInstance().addShopInfo(shopInfo);
                    this.activity.shops.add(seller);
                }
                kkcarApp.getInstance().onListLoaded();
                // Setting a new adapter resets the scroll, so the selection below places the list
                // again.
                this.activity.shopList.getRefreshableView().setAdapter(new NearShopAdapter(this.activity, this.activity, this.activity.shops));
                this.activity.shopList.setOnItemClickListener(new NearShopItemClickListener(NearShopPageCallback.this));
                if (this.pageIndex.equals("0")) {
                    this.activity.shopList.getRefreshableView().setSelection(0);
                }
                else {
                    // For later pages the list jumps to 25 rows before the end; with 50 shops
                    // loaded, that is row 25.
                    this.activity.shopList.getRefreshableView().setSelection(this.activity.shops.size() - 25);
                }
            }
            this.activity.dismissProgress();
        }
        catch (JSONException ex) {
            ex.printStackTrace();
        }
        catch (OutOfMemoryError e) {}
        // Stopped after success, a failed status, a skipped parse and caught errors, so the pull
        // gesture is not left pending.
        this.activity.shopList.onRefreshComplete();
        this.activity.dismissProgress();
    }
}
