/*
 * Opens Shop2adslistAty with startActivityForResult and request code 1, so the chosen address
 * comes back to ShopingDDh under that code.
 */
package com.ui.shoping2;

import android.content.Intent;
import android.view.View;

/**
 * 打开地址列表
 */
class OpenAddressListListener implements View.OnClickListener {
    final ShopingDDh owner;

    OpenAddressListListener(ShopingDDh owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner, Shop2adslistAty.class);
        owner.startActivityForResult(intent, 1);
    }
}
