/*
 * Back action for ShopinglistAty: sets result code 1 before finishing, so a caller waiting on a
 * result receives it.
 */
package com.ui.shoping2;

import android.view.View;

class ShoplistFinishClickListener implements View.OnClickListener {
    final ShopinglistAty activity;

    ShoplistFinishClickListener(ShopinglistAty shopinglistAty) {
        this.activity = shopinglistAty;
    }

    @Override
    public void onClick(View v) {
        this.activity.setResult(1);
        this.activity.finish();
    }
}
