/*
 * Back-button handler for ShopingdetailAty: it sets result code 1 before finishing, so the calling
 * activity receives that code.
 */
package com.ui.shoping2;

import android.view.View;

/**
 * 点击返回按钮
 */
class BackClickListener implements View.OnClickListener {
    final ShopingdetailAty owner;

    BackClickListener(ShopingdetailAty owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.setResult(1);
        owner.finish();
    }
}
