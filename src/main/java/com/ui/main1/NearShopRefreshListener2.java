/*
 * Pull-to-refresh callbacks for NearShopAtyold. Pulling down reloads page 0 and resets page to 0.
 * Pulling up increments page and loads that page. Both use the activity's current latitude and
 * longitude.
 */
package com.ui.main1;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class NearShopRefreshListener2 implements PullToRefreshBase.OnRefreshListener2<ListView> {
   final NearShopAtyold activity;

   NearShopRefreshListener2(NearShopAtyold activity) {
      this.activity = activity;
   }

   @Override
   public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
      NearShopAtyold owner = this.activity;
      String latitude = String.valueOf(this.activity.latitude);
      String longitude = String.valueOf(this.activity.longitude);
      owner.loadNearShops(latitude, longitude, "0");
      // Reset after the call, but loadNearShops already got "0" as a literal, so this order does
      // not change which page is requested.
      this.activity.page = 0;
   }

   @Override
   public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
      NearShopAtyold owner = this.activity;
      // Incremented before the request, so when page 0 is showing, a pull up asks for "1".
      owner.page = owner.page + 1;
      owner = this.activity;
      String latitude = String.valueOf(this.activity.latitude);
      String longitude = String.valueOf(this.activity.longitude);
      StringBuilder pageText = (new StringBuilder()).append(this.activity.page);
      owner.loadNearShops(latitude, longitude, pageText.append("").toString());
   }
}
