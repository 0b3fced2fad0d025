/*
 * Click handler for goods without a price: it only shows a toast asking the user to choose priced
 * goods and changes no state.
 */
package com.ui.shoping2;

import android.view.View;

import com.util.ToastUtils;

/**
 * 无价格的商品按钮点击
 */
class NoPriceClickListener implements View.OnClickListener {
    final ShopingDDh owner;

    NoPriceClickListener(ShopingDDh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ToastUtils.showToast("请选择有价格的商品");
    }
}
