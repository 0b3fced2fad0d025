/*
 * Lowers owner.quantity by one but never below 1, then writes the count to numView and price times
 * quantity to priceText and moneyView. For example, a price of 10 with quantity 3 gives quantity 2
 * and a total of 20. At quantity 1 only the views are refreshed.
 */
package com.ui.shoping2;

import android.view.View;

/**
 * 商品减少1个按钮点击事件
 */
class DecreaseClickListener implements View.OnClickListener {
    final ShopingDDh owner;

    DecreaseClickListener(ShopingDDh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // This branch keeps quantity at its floor of 1 and still rewrites the views with the
        // unchanged values.
        if (owner.quantity == 1){
            owner.numView.setText(owner.quantity + "");
            owner.priceText = owner.price * owner.quantity + "";
            owner.moneyView.setText(owner.priceText + "元");
        }else {
            owner.quantity--;
            owner.numView.setText(owner.quantity + "");
            owner.priceText = owner.price * owner.quantity + "";
            owner.moneyView.setText(owner.priceText + "元");
        }
    }
}
