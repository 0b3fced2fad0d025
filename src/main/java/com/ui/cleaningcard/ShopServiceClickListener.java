/*
 * Opens the service detail screen for a "fuwu" item, with its id as "goodsid" and the shop type as
 * "xichetype". The owning page's distance is sent with a unit added, so "1.23" is sent as
 * "1.23km", while the car-wash listener sends the same distance without the suffix.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;
import com.ui.kkserve.kkservedetailAty;

class ShopServiceClickListener implements View.OnClickListener {
    final ShopAllAdapter adapter;
    private final ShopItem shopInfo;

    ShopServiceClickListener(ShopAllAdapter adapter, ShopItem shopInfo) {
        this.adapter = adapter;
        this.shopInfo = shopInfo;
    }

    @Override
    public void onClick(View arg0) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", shopInfo.getId());
        bundle.putString("juli", adapter.shopAllAty.distance + "km");
        bundle.putString("xichetype", adapter.shopAllAty.shopType);
        adapter.shopAllAty.openActivity(kkservedetailAty.class, bundle);
    }
}
