/*
 * Opens ShopingAty2 for one tapped grid item and passes its id under "typeid". ShopGridAdapter
 * creates one instance per bind, so the id matches the bean that the cell currently shows.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.Shop2Bean;

class ShopItemClickListener implements View.OnClickListener {
    final ShopGridAdapter adapter;

    private final Shop2Bean shopItem;

    ShopItemClickListener(ShopGridAdapter adapter, Shop2Bean shopItem) {
        this.adapter = adapter;
        this.shopItem = shopItem;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("typeid", this.shopItem.getId());
        adapter.parent.activity.openActivity(ShopingAty2.class, bundle);
    }
}
