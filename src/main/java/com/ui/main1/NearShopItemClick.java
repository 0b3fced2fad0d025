/*
 * Opens ShopAty for a tapped row of the near-shop list and passes the shop's id under the key
 * "id".
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;


class NearShopItemClick implements AdapterView.OnItemClickListener {
   final NearShopResponse listener;

   NearShopItemClick(NearShopResponse listener) {
      this.listener = listener;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The adapter's item id, cast to int, is used as the index into shops, so the lookup is
      // right only when that id equals the row's list index.
      String shopId = this.listener.activity.shops.get((int)parent.getItemIdAtPosition(position)).getId();
      Bundle bundle = new Bundle();
      bundle.putString("id", shopId);
      this.listener.activity.openActivity(ShopAty.class, bundle);
   }
}
