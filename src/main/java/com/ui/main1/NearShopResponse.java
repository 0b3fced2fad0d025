/*
 * Handles one page of nearby-shop results for NearShopAtyold. On status 1, page "0" first clears
 * the activity's shopNames and shops and the app-wide shop list. Each adinfo entry then yields a
 * NearSeller for the screen list and a ShopInfo added to kkcarApp, after which kkcarApp is
 * notified and a new ShopAdapter is bound. The page string given at construction decides both the
 * clearing and the scroll position. Other statuses show the server's msg as a toast, and every
 * normal or JSON-error exit ends the refresh and closes the progress dialog.
 */
package com.ui.main1;


import com.android.volley.Response;
import com.app.kkcarApp;
import com.bean.NearSeller;
import com.bean.ShopInfo;
import com.util.ToastUtils;

import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NearShopResponse implements Response.Listener<String> {
   final NearShopAtyold activity;
   private final String page;

   NearShopResponse(NearShopAtyold activity, String page) {
      this.activity = activity;
      this.page = page;
   }

   @Override
   public void onResponse(String response) {
      try {
         int index = 0;
         JSONObject json = new JSONObject(response);
         if(json.optInt("status") == 1) {
            // the first page replaces everything loaded so far
            if(this.page.equals("0")) {
               this.activity.shopNames.clear();
               this.activity.shops.clear();
               kkcarApp.getInstance().clearShops();
            }

            JSONArray shopArray = json.getJSONArray("adinfo");
            // Later pages skip the clearing above and append, so shops, shopNames and the app-wide
            // list grow together across pull-ups.
            for(; index < shopArray.length(); ++index) {
               NearSeller seller = new NearSeller();
               String juli = shopArray.getJSONObject(index).getString("juli");
               DecimalFormat format = new DecimalFormat("######0.00");
               // distance comes in metres and is shown in kilometres
               double distance = Double.parseDouble(juli) / 1000.0D;
               seller.setImage(shopArray.getJSONObject(index).getString(""));
               seller.setSellerName(shopArray.getJSONObject(index).getString("sellername"));
               // Filled in step with shops, one entry each, because ShopAdapter reads both lists
               // at the same position and they must stay the same length.
               this.activity.shopNames.add(shopArray.getJSONObject(index).getString(""));
               // For example, juli "1500" gives 1.5, which is shown as "1.50".
               seller.setDistance("" + format.format(distance) + "");
               seller.setConsumption(shopArray.getJSONObject(index).getString("consumption"));
               seller.setDetail(shopArray.getJSONObject(index).getString("detail"));
               seller.setCost(shopArray.getJSONObject(index).getString("cost"));
               ShopInfo shop = new ShopInfo();
               shop.setId(shopArray.getJSONObject(index).getString(""));
               shop.setSellerName(shopArray.getJSONObject(index).getString("sellername"));
               shop.setDistance("" + format.format(distance) + "");
               // Coordinates are copied only for a non-empty latitude. A non-numeric value throws
               // NumberFormatException, which the catch clauses below do not cover.
               if(!shopArray.getJSONObject(index).getString("latitude").equals("")) {
                  shop.setLatitude(Double.parseDouble(shopArray.getJSONObject(index).getString("latitude")));
                  shop.setLongitude(Double.parseDouble(shopArray.getJSONObject(index).getString("longitude")));
               }

               shop.setCost(shopArray.getJSONObject(index).getString("cost"));
               shop.setType("2");
               shop.setPhone(shopArray.getJSONObject(index).getString("phone"));
               kkcarApp.getInstance().addShop(shop);
               this.activity.shops.add(seller);
            }

            kkcarApp.getInstance().notifyShopsLoaded();
            // A fresh adapter over the whole list is set for every page, so the list redraws from
            // the top; that is why the selection is set explicitly below.
            ShopAdapter adapter = new ShopAdapter(this.activity, this.activity, this.activity.shops);
            this.activity.listView.getRefreshableView().setAdapter(adapter);
            this.activity.listView.setOnItemClickListener(new NearShopItemClick(this));
            if(this.page.equals("0")) {
               this.activity.listView.getRefreshableView().setSelection(0);
            } else {
               // For later pages the list jumps to 25 rows before the end; for example, with 40
               // shops after two pages, row 15 is selected.
               this.activity.listView.getRefreshableView().setSelection(this.activity.shops.size() - 25);
            }
         } else {
            ToastUtils.showToast(json.getString("msg"));
         }

         this.activity.dismissProgress();
      } catch (JSONException e) {
         e.printStackTrace();
      } catch (OutOfMemoryError e) {
         ;
      }

      // Reached on a normal return and after a caught JSONException or OutOfMemoryError, so the
      // pull-to-refresh indicator always stops in those cases.
      this.activity.listView.onRefreshComplete();
      this.activity.dismissProgress();
   }
}
