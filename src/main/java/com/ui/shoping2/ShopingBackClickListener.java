/*
 * Back button for ShopingAty: it sets result code 1 for the calling activity, then finishes the
 * screen.
 */
package com.ui.shoping2;

import android.view.View;

class ShopingBackClickListener implements View.OnClickListener {
    final ShopingAty activity;

    ShopingBackClickListener(ShopingAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
