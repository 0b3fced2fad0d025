/*
 * ListView click handler for the exchange history. It looks up the tapped item's id in
 * activity.items, shows it as a toast and opens MyjfbuydeAty with it under "id".
 */
package com.ui.main4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.util.ToastUtils;

class ExchangeListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    ExchangeListItemClickListener(ExchangeListResponse exchangelistresponse)
    {
        parent = exchangelistresponse;
    }
    final ExchangeListResponse parent;

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Position i matches activity.items because the adapter is bound over that same list.
        String id = parent.activity.items.get(i).getId();
        ToastUtils.showToast(id);
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        parent.activity.openActivity(MyjfbuydeAty.class, bundle);
    }
}
