/*
 * Row click handler that ShopAdapter creates on each bind. It opens ShopAty with the bound
 * NearSeller's id under "id", the same key NearShopItemClick uses.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

import com.bean.NearSeller;

class ShopItemClick implements View.OnClickListener {
   final ShopAdapter adapter;
   private final NearSeller item;

   ShopItemClick(ShopAdapter adapter, NearSeller item) {
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public void onClick(View view) {
      String shopId = this.item.getId();
      Bundle bundle = new Bundle();
      bundle.putString("id", shopId);
      this.adapter.activity.openActivity(ShopAty.class, bundle);
   }
}
