/*
 * Opens the order detail screen Shop2mylistdeAty for the tapped order, passing the order's id
 * under the key "Orderid". A new listener is made on every bind, so it refers to the order the row
 * currently shows.
 */
package com.ui.shoping2;

import android.os.Bundle;
import android.view.View;

import com.bean.Shop2mylistBean;

class OrderDetailClickListener implements View.OnClickListener {
    final MyShopOrderAdapter adapter;
    private final Shop2mylistBean order;

    OrderDetailClickListener(MyShopOrderAdapter adapter, Shop2mylistBean order) {
        this.adapter = adapter;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        Bundle extras = new Bundle();
        extras.putString("Orderid", order.getId());
        adapter.activity.openActivity(Shop2mylistdeAty.class, extras);
    }
}
