/*
 * Order-button handler that builds a confirm dialog showing the owner's current priceText as the
 * cost. It stores the dialog in owner.dialog so ConfirmOrderListener can dismiss it, then shows
 * it.
 */
package com.ui.shoping2;

import android.view.View;

import com.util.DialogUtils;

/**
 * 点击下单按钮事件
 */
class BuyClickListener implements View.OnClickListener {
    final ShopingDDh owner;

    BuyClickListener(ShopingDDh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog = DialogUtils.showConfirmDialog(owner, "温馨提示", "消费：" + owner.priceText + "元", "确认", new ConfirmOrderListener(this));
        owner.dialog.show();
    }
}
