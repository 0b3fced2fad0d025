/*
 * Opens Shopsearck2Aty with no extras when the list screen's search control is tapped.
 */
package com.ui.shoping2;

import android.view.View;

class ShoplistSearchClickListener implements View.OnClickListener {
    final ShopinglistAty activity;

    ShoplistSearchClickListener(ShopinglistAty shopinglistAty) {
        this.activity = shopinglistAty;
    }

    @Override
    public void onClick(View v) {
        this.activity.openActivity(Shopsearck2Aty.class);
    }
}
