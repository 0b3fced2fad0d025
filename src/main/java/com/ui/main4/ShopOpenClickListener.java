/*
 * Click handler that opens ShopAty with the captured shop id under "id". It reaches the activity
 * through MywxdeDetailListener.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.ui.main1.ShopAty;

class ShopOpenClickListener implements View.OnClickListener {
    final MywxdeDetailListener host;
    private final String shopId;
    ShopOpenClickListener(MywxdeDetailListener host, String shopId) {
        this.host = host;
        this.shopId = shopId;
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        host.activity.openActivity(ShopAty.class, bundle);
    }
}
