/*
 * Handles the JSON reply to the shop-location query sent through OldNearShopSearchClickListener.
 * On status 1 it rebuilds the app-wide shop list kept by kkcarApp from the adinfo array, then
 * closes the progress dialog and opens LocationAty. Any other status shows the server's msg as a
 * toast. A JSONException stops the loop at the failing entry, keeps the shops added so far, and
 * skips opening LocationAty.
 */
package com.ui.main1;

import com.android.volley.Response;
import com.app.kkcarApp;
import com.bean.ShopInfo;
import com.util.ToastUtils;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class LocationShopResponse implements Response.Listener<String> {
   final OldNearShopSearchClickListener controller;

   LocationShopResponse(OldNearShopSearchClickListener controller) {
      this.controller = controller;
   }

   @Override
   public void onResponse(String response) {
      try {
         JSONObject json = new JSONObject(response);
         if(json.optInt("status") == 1) {
            JSONArray shopArray = json.getJSONArray("adinfo");
            // Cleared before the loop, so each reply replaces the earlier list instead of adding
            // to it.
            kkcarApp.getInstance().clearShops();

            for(int index = 0; index < shopArray.length(); ++index) {
               ShopInfo shop = new ShopInfo();
               double distance = Double.parseDouble(shopArray.getJSONObject(index).getString("juli"));
               // Two decimals with at least one integer digit; for example, juli "500" becomes 0.5
               // and is shown as "0.50".
               DecimalFormat format = new DecimalFormat("######0.00");
               // distance comes in metres and is shown in kilometres
               distance /= 1000.0D;
               shop.setId(shopArray.getJSONObject(index).getString(""));
               shop.setSellerName(shopArray.getJSONObject(index).getString("sellername"));
               shop.setDistance(format.format(distance) + "");
               // Coordinates are set only for a non-empty latitude, and longitude is then parsed
               // too. A non-numeric value throws NumberFormatException, which neither this catch
               // nor the juli parse handles.
               if(!shopArray.getJSONObject(index).getString("latitude").equals("")) {
                  shop.setLatitude(Double.parseDouble(shopArray.getJSONObject(index).getString("latitude")));
                  shop.setLongitude(Double.parseDouble(shopArray.getJSONObject(index).getString("longitude")));
               }

               shop.setCost(shopArray.getJSONObject(index).getString("cost"));
               // Every ShopInfo built here gets type "2".
               shop.setType("2");
               shop.setPhone(shopArray.getJSONObject(index).getString("phone"));
               kkcarApp.getInstance().addShop(shop);
            }

            this.controller.activity.dismissProgress();
            this.controller.activity.openActivity(LocationAty.class);
         } else {
            ToastUtils.showToast(json.getString("msg"));
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      // Runs after both branches and after a JSONException, so the progress dialog is closed
      // whichever way parsing ended.
      this.controller.activity.dismissProgress();
   }
}
