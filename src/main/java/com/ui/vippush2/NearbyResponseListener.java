/*
 * Parses the reply to the nearby-shops request started by LoadListClickListener. On status 1 it
 * turns each "adinfo" entry into a ShopInfo, adds it to the app-wide kkcarApp store and then opens
 * LocationAty2. Otherwise it toasts the server's "msg". The progress indicator opened by the click
 * is closed after every outcome.
 */
package com.ui.vippush2;

import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.ui.main1.LocationAty2;
import com.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NearbyResponseListener implements com.android.volley.Response.Listener<String> {

    final LoadListClickListener owner;

    NearbyResponseListener(LoadListClickListener loadlistclicklistener) {
        owner = loadlistclicklistener;
    }

    @Override
    public void onResponse(String s) {
        try {
            JSONObject jsonobject = new JSONObject(s);
            // optInt gives 0 when "status" is missing or not numeric, so such a reply takes the
            // message branch; there a missing "msg" throws JSONException, which is caught below.
            if (jsonobject.optInt("status") == 1) {
                JSONArray jsonarray = jsonobject.getJSONArray("adinfo");

                for (int j = 0; j < jsonarray.length(); ++j) {
                    ShopInfo shopinfo = new ShopInfo();

                    shopinfo.setPic(jsonarray.getJSONObject(j).getString("pic"));
                    shopinfo.setName(jsonarray.getJSONObject(j).getString("sellername"));
                    // The raw "juli" text is wrapped in fixed words, so "350" becomes "距离350米".
                    shopinfo.setDistance((new StringBuilder())
                            .append("距离")
                            .append(jsonarray.getJSONObject(j).getString("juli"))
                            .append("米")
                            .toString());
                    // Coordinates arrive as strings. A non-numeric value throws
                    // NumberFormatException, which is caught below like a JSONException.
                    shopinfo.setLatitude(Double.parseDouble(jsonarray.getJSONObject(j).getString("latitude")));
                    shopinfo.setLongitude(Double.parseDouble(jsonarray.getJSONObject(j).getString("longitude")));
                    shopinfo.setPhone(jsonarray.getJSONObject(j).getString("phone"));
                    shopinfo.setScore(jsonarray.getJSONObject(j).getString("xichescore"));
                    shopinfo.setPrice(jsonarray.getJSONObject(j).getString("newprice"));
                    shopinfo.setType("1");
                    kkcarApp.getInstance().addShopInfo(shopinfo);
                }

                // Reached only after the whole array parsed; if any entry throws, this screen is
                // skipped, but shops already added stay in the store.
                owner.activity.openActivity(LocationAty2.class);
            } else {
                ToastUtils.showToast(jsonobject.getString("msg"));
            }
        }
        catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        catch (NumberFormatException numberformatexception) {
            numberformatexception.printStackTrace();
        }
        catch (OutOfMemoryError outofmemoryerror) {
        }

        // Runs after success, after a non-1 status and after any caught error.
        owner.activity.dismissProgress();
    }
}
