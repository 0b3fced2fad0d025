/*
 * Minus button on the purchase screen. It lowers the quantity by one but never below 1, then
 * recomputes totalText as totalPrice times quantity and shows it with a 元 suffix.
 */
package com.ui.main2;

import android.view.View;

class QuantityDecreaseListener implements View.OnClickListener {

    final BuypuseAty buypuseAty;

    QuantityDecreaseListener(BuypuseAty aty) {
        this.buypuseAty = aty;
    }

    @Override
    public void onClick(View view) {
        // At quantity 1 the count stays 1 and the display is only refreshed. From 3 with
        // totalPrice 20, a tap gives 2 and a total of 20 × 2 = 40.
        if (buypuseAty.quantity == 1) {
            buypuseAty.numView.setText(buypuseAty.quantity + "");
            buypuseAty.totalText = buypuseAty.totalPrice * buypuseAty.quantity + "";
            buypuseAty.moneyView.setText(buypuseAty.totalText + "元");
        } else {
            buypuseAty.quantity--;
            buypuseAty.numView.setText(buypuseAty.quantity + "");
            buypuseAty.totalText = buypuseAty.totalPrice * buypuseAty.quantity + "";
            buypuseAty.moneyView.setText(buypuseAty.totalText + "元");
        }
    }
}
