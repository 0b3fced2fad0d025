/*
 * Plus button on the purchase screen. It raises the quantity by one with no upper limit and
 * recomputes totalText as totalPrice times quantity, so going from 2 to 3 at 20 gives 60.
 */
package com.ui.main2;

import android.view.View;

class QuantityIncreaseListener implements View.OnClickListener {

    final BuypuseAty buypuseAty;

    QuantityIncreaseListener(BuypuseAty aty) {
        this.buypuseAty = aty;
    }

    @Override
    public void onClick(View view) {
        buypuseAty.quantity++;
        buypuseAty.numView.setText(buypuseAty.quantity + "");
        buypuseAty.totalText = buypuseAty.totalPrice * buypuseAty.quantity + "";
        buypuseAty.moneyView.setText(buypuseAty.totalText + "元");
    }
}
