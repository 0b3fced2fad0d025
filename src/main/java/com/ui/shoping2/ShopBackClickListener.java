/*
 * Closes the order list screen with result code 1 and no data when its view is clicked.
 */
package com.ui.shoping2;

import android.view.View;

class ShopBackClickListener implements View.OnClickListener {
    final Myshop2listAty activity;

    ShopBackClickListener(Myshop2listAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
