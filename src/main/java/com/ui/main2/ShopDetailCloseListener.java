/*
 * Close button for the shop detail screen; it sets result code 1 before finishing so the opening
 * activity receives that code.
 */
package com.ui.main2;

import android.view.View;

class ShopDetailCloseListener implements View.OnClickListener {

    final Shopsetailaty shopDetailAty;

    ShopDetailCloseListener(Shopsetailaty aty) {
        this.shopDetailAty = aty;
    }

    @Override
    public void onClick(View view) {
        shopDetailAty.setResult(1);
        shopDetailAty.finish();
    }
}
