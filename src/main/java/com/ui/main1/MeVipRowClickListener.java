/*
 * Click handler bound to one member-card row. It opens ShopAty2 with that row's seller id, cost
 * and current price under "id", "num" and "pice". The seller is fixed at bind time, and the
 * adapter is used only to reach its activity.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class MeVipRowClickListener implements View.OnClickListener {
    final  MeVipAdapter adapter;

    private final ShopItem seller;
    MeVipRowClickListener(final MeVipAdapter meVipAdapter, final ShopItem seller) {
        adapter = meVipAdapter;
        this.seller = seller;
    }

    @Override
    public void onClick(final View view) {
        final String sellerId = seller.getSellerId();
        final Bundle bundle = new Bundle();
        bundle.putString("id", sellerId);
        bundle.putString("num", seller.getCost());
        bundle.putString("pice", seller.getNowPrice());
        adapter.vipActivity.openActivity(ShopAty2.class, bundle);
    }
}
