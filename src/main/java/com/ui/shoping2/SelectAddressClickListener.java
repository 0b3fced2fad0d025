/*
 * Returns the tapped address to the calling screen with result code 2, carrying the
 * Shop2addressBean under the extra "bean1". It then closes the address list.
 */
package com.ui.shoping2;

import android.content.Intent;
import android.view.View;

import com.bean.Shop2addressBean;

class SelectAddressClickListener implements View.OnClickListener {
    final AddressAdapter adapter;
    private final Shop2addressBean address;

    SelectAddressClickListener(AddressAdapter adapter, Shop2addressBean address) {
        this.adapter = adapter;
        this.address = address;
    }

    @Override
    public void onClick(View v) {
        adapter.activity.setResult(2, new Intent().putExtra("bean1", address));
        adapter.activity.finish();
    }
}
