/*
 * Click handler bound to one nearby-seller row at bind time. It opens ShopAty with that seller's
 * shop id under "id", reaching the activity through the adapter.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;

import com.bean.NearSeller;

class NearShopRowClickListener implements View.OnClickListener {
    final  NearShopAdapter adapter;

    private final NearSeller seller;
    NearShopRowClickListener(final NearShopAdapter adapter, final NearSeller seller) {
        this.adapter = adapter;
        this.seller = seller;
    }

    @Override
    public void onClick(final View view) {
        final String shopId = seller.getShopId();
        final Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        adapter.nearShopActivity.openActivity(ShopAty.class, bundle);
    }
}
