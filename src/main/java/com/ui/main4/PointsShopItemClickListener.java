/*
 * Opens MyjfshopdetailAty for the tapped points-shop item, passing its commodity id under "id".
 * The position indexes twoData on the activity reached through owner.owner, the same list the
 * adapter draws.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

 class PointsShopItemClickListener implements AdapterView.OnItemClickListener {

    final PointsShopListener owner;

    PointsShopItemClickListener(PointsShopListener shopmonitor) {
        this.owner = shopmonitor;
    }

    @Override
    public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
                            int paramInt, long paramLong) {
        paramAdapterView.getItemIdAtPosition(paramInt);
        Bundle localBundle = new Bundle();
        localBundle.putString("id", owner.owner.twoData.get(paramInt)
                .getCommodityId());
        owner.owner.openActivity(MyjfshopdetailAty.class, localBundle);
    }
}
