/*
 * Opens the search screen, ShopsearckAty, from ShopingAty2 without passing any extras.
 */
package com.ui.shoping2;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final ShopingAty2 activity;

    SearchClickListener(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(ShopsearckAty.class);
    }
}
