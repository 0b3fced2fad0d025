/*
 * Row-level click handler for the exchange-record list. It sends the bound item's id under "id" to
 * MyjfbuydeAty, reaching the activity through the adapter's owner and that owner's host.
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class ExchangeRecordItemClickListener implements View.OnClickListener {
    final ExchangeRecordAdapter host;
    private final ShopItem item;
    ExchangeRecordItemClickListener(ExchangeRecordAdapter host, ShopItem item) {
        this.host = host;
        this.item = item;
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId());
        host.owner.host.openActivity(MyjfbuydeAty.class, bundle);
    }
}
