/*
 * Opens ShopinglistAty for one tapped sub item and passes its id under "Goodsitemid".
 * SubItemAdapter makes a new instance on every bind, so the id matches the cell's current bean.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.Shop2Bean;

class SubItemClickListener implements View.OnClickListener {
    final SubItemAdapter adapter;

    private final Shop2Bean subItem;

    SubItemClickListener(SubItemAdapter adapter, Shop2Bean subItem) {
        this.adapter = adapter;
        this.subItem = subItem;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("Goodsitemid", this.subItem.getId());
        adapter.parent.activity.openActivity(ShopinglistAty.class, bundle);
    }
}
