/*
 * Opens ShopAty for the tapped nearby seller, passing its shop id under "id". The index into the
 * activity's shops list is the item id that the adapter view reports for the tapped position, cast
 * to int, rather than the raw position.
 */
package com.ui.main1;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class NearShopItemClickListener implements AdapterView.OnItemClickListener {
    final NearShopPageCallback pageCallback;

    NearShopItemClickListener(final NearShopPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        final String shopId = this.pageCallback.activity.shops.get((int)adapterView.getItemIdAtPosition(position)).getShopId();
        final Bundle bundle = new Bundle();
        bundle.putString("id", shopId);
        this.pageCallback.activity.openActivity(ShopAty.class, bundle);
    }
}
