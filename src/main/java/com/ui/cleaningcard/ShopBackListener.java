/*
 * Back button of the seller item list: finishes ShopAllAty with result code 1.
 */
package com.ui.cleaningcard;

import android.view.View;

class ShopBackListener implements View.OnClickListener {
    final ShopAllAty shopAllAty;

    ShopBackListener(ShopAllAty shopAllAty) {
        this.shopAllAty = shopAllAty;
    }

    @Override
    public void onClick(View arg0) {
        shopAllAty.setResult(1);
        shopAllAty.finish();
    }
}
