/*
 * Opens the goods detail screen for a "shangcheng" item, passing the item's id as "goodsid" and
 * the owning seller's id. Unlike the car-wash and service listeners, it sends no distance or shop
 * type.
 */
package com.ui.cleaningcard;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;
import com.ui.shoping2.ShopingdetailAty;

class ShopGoodsClickListener implements View.OnClickListener {
    final ShopAllAdapter adapter;
    private final ShopItem shopInfo;

    ShopGoodsClickListener(ShopAllAdapter adapter, ShopItem shopInfo) {
        this.adapter = adapter;
        this.shopInfo = shopInfo;
    }

    @Override
    public void onClick(View arg0) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", shopInfo.getId());
        bundle.putString("sellerid", adapter.shopAllAty.sellerId);
        adapter.shopAllAty.openActivity(ShopingdetailAty.class, bundle);
    }
}
