/*
 * Opens Vipdetail for a car-wash item. It passes the seller's id, the item's id as "xcid", and the
 * shop type and raw distance from ShopAllAty. "type" is "2" here, while VipItemClickListener sends
 * "1" from the card-wash list, so Vipdetail learns which list opened it.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class ShopCarWashClickListener implements View.OnClickListener {
    final ShopAllAdapter adapter;
    private final ShopItem shopInfo;

    ShopCarWashClickListener(ShopAllAdapter adapter, ShopItem shopInfo) {
        this.adapter = adapter;
        this.shopInfo = shopInfo;
    }

    @Override
    public void onClick(View arg0) {
        Bundle bundle = new Bundle();
        bundle.putString("id", adapter.shopAllAty.sellerId);
        bundle.putString("xcid", shopInfo.getId());
        bundle.putString("shoptype", adapter.shopAllAty.shopType);
        bundle.putString("juli", adapter.shopAllAty.distance);
        bundle.putString("type", "2");
        adapter.shopAllAty.openActivity(Vipdetail.class, bundle);
    }
}
