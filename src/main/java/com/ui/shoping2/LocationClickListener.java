/*
 * Opens LocationAty3 from the detail activity. GoodsDetailCallback attaches this listener only
 * after it has stored the parsed shop coordinates in the shared shop info.
 */
package com.ui.shoping2;

import android.view.View;

import com.ui.main1.LocationAty3;

class LocationClickListener implements View.OnClickListener {
    final GoodsDetailCallback owner;

    LocationClickListener(GoodsDetailCallback goodsDetailCallback) {
        this.owner = goodsDetailCallback;
    }

    @Override
    public void onClick(View v) {
        owner.owner.openActivity(LocationAty3.class);
    }
}
