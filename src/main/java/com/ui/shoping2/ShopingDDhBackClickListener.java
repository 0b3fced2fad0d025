/*
 * Back button for ShopingDDh: it sets result code 1 for the calling activity, then finishes the
 * screen.
 */
package com.ui.shoping2;

import android.view.View;

class ShopingDDhBackClickListener implements View.OnClickListener {
    final ShopingDDh activity;

    ShopingDDhBackClickListener(ShopingDDh activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
