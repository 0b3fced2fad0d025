/*
 * Opens a new ShopingdetailAty for a tapped list row. It passes the row's goods id and seller id
 * as the goodsid and sellerid bundle extras. Each row gets its own listener that holds that row's
 * bean.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShoplistsubBean;

class ShopItemClickListener2 implements View.OnClickListener {
    final ShopListAdapter owner;

    ShopItemClickListener2(ShopListAdapter shopListAdapter, ShoplistsubBean item) {
        owner = shopListAdapter;
        this.bean = item;
    }

    private final ShoplistsubBean bean;

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", bean.getId());
        bundle.putString("sellerid", bean.getSellerid());

        owner.activity.openActivity(ShopingdetailAty.class, bundle);
    }
}
