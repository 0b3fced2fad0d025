/*
 * Opens Main3listAty from the Tab_c fragment's activity, passing the row's damage id as "damageid"
 * and its car name as "carname". TabCListAdapter attaches this listener only when the order flag
 * isn't "1" and the count isn't "0".
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.bean.ShopItem;
import com.ui.main3.Main3listAty;

class DamageListClickListener implements View.OnClickListener {
    final TabCListAdapter adapter;
    private final ShopItem item;

    DamageListClickListener(final TabCListAdapter adapter, final ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.tabFragment.getActivity(), Main3listAty.class);
        intent.putExtra("damageid", item.getDamageId());
        intent.putExtra("carname", item.getCarName());
        adapter.tabFragment.startActivity(intent);
    }
}
