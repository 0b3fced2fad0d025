/*
 * Back button for ShopingAty2: it sets result code 1 for the calling activity, then finishes the
 * screen.
 */
package com.ui.shoping2;

import android.view.View;

class ShopingAty2BackClickListener implements View.OnClickListener {
    final ShopingAty2 activity;

    ShopingAty2BackClickListener(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
