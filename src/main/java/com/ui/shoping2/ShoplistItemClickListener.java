/*
 * Opens ShopingdetailAty for one list row, putting the bean's id under "goodsid" and its seller id
 * under "sellerid". The adapter's activity starts it, and the bean is fixed when ShoplistAdapter
 * binds the row.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShoplistsubBean;

class ShoplistItemClickListener implements View.OnClickListener {
    final ShoplistAdapter adapter;
    private final ShoplistsubBean bean;

    ShoplistItemClickListener(ShoplistAdapter shoplistAdapter, ShoplistsubBean shoplistsubBean) {
        this.adapter = shoplistAdapter;
        this.bean = shoplistsubBean;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsid", this.bean.getId());
        bundle.putString("sellerid", this.bean.getSellerid());
        this.adapter.activity.openActivity(ShopingdetailAty.class, bundle);
    }
}
