/*
 * Opens Main3detailAty from the Tab_c fragment's activity and passes the row's damage id as the
 * "damageid" extra. TabCListAdapter attaches this listener to every row's detail text.
 */
package com.ui;

import android.content.Intent;
import android.view.View;

import com.bean.ShopItem;
import com.ui.main3.Main3detailAty;

class DamageDetailClickListener implements View.OnClickListener {
    final TabCListAdapter adapter;
    private final ShopItem item;

    DamageDetailClickListener(final TabCListAdapter adapter, final ShopItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(adapter.tabFragment.getActivity(), Main3detailAty.class);
        intent.putExtra("damageid", item.getDamageId());
        adapter.tabFragment.startActivity(intent);
    }
}
