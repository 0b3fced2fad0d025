/*
 * Adds one to owner.quantity with no upper limit and refreshes numView, priceText and moneyView
 * with price times quantity. This is the same update DecreaseClickListener makes.
 */
package com.ui.shoping2;

import android.view.View;

/**
 * 商品增加1个按钮点击事件
 */
class IncreaseClickListener implements View.OnClickListener {
    final ShopingDDh owner;

    IncreaseClickListener(ShopingDDh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.quantity++;
        owner.numView.setText(owner.quantity + "");
        owner.priceText = owner.price * owner.quantity + "";
        owner.moneyView.setText(owner.priceText + "元");
    }
}
