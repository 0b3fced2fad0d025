/*
 * Packs the purchase screen's goods id, quantity, total, title and unit price into a ShopItem and
 * opens the address selection screen with that item under key "aa".
 */
package com.ui.main2;

import android.os.Bundle;
import android.view.View;

import com.bean.ShopItem;

class BuyNextClickListener implements View.OnClickListener {

    final BuypuseAty buypuseAty;

    BuyNextClickListener(BuypuseAty aty) {
        this.buypuseAty = aty;
    }

    @Override
    public void onClick(View view) {
        ShopItem item = new ShopItem();
        item.setGoodsId(buypuseAty.goodsId);
        // The count is stored as a string, so quantity 3 becomes "3".
        item.setCount(buypuseAty.quantity + "");
        item.setTotal(buypuseAty.totalText);
        item.setTitle(buypuseAty.title);
        item.setUnitPrice(buypuseAty.unitPrice);

        Bundle bundle = new Bundle();
        bundle.putSerializable("aa", item);
        buypuseAty.openActivity(SelsectaddressAty.class, bundle);
    }
}
