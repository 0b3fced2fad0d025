/*
 * Opens the exchange record screen for one row, passing that row's item id to MyjfbuydeAty in a
 * Bundle under "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class ExchangeItemClickListener implements android.view.View.OnClickListener {

    ExchangeItemClickListener(ExchangeListAdapter exchangelistadapter, ShopItem shopitem)
    {
        adapter = exchangelistadapter;
        item = shopitem;
    }
    final ExchangeListAdapter adapter;
    private final ShopItem item;

    @Override
    public void onClick(View view)
    {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        // adapter.parent.activity reaches the list activity through ExchangeListResponse.
        adapter.parent.activity.openActivity(MyjfbuydeAty.class, bundle);
    }
}
