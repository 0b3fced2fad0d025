/*
 * Opens LocationAty4 after replacing the app-wide shop list with this screen's shopInfo, so that
 * list holds just this one shop; shopInfo is read at click time.
 */
package com.ui.cleaningcard;

import android.view.View;

import com.app.kkcarApp;
import com.ui.main1.LocationAty4;

class LocationClickListener implements View.OnClickListener {
    final VipDetailCallback parent;

    LocationClickListener(VipDetailCallback vipdetailcallback) {

        parent = vipdetailcallback;
    }

    @Override
    public void onClick(View view) {
        kkcarApp.getInstance().clearShopList();
        kkcarApp.getInstance().addShop(parent.detail.shopInfo);
        parent.detail.openActivity(LocationAty4.class);
    }
}
