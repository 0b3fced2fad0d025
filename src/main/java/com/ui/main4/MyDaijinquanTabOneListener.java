/*
 * Switches the coupon screen to tab 1. It sets pageNo, which the list callback filters on, then
 * empties and reloads the coupons. It colors the gotten tab blue and the other tab black.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class MyDaijinquanTabOneListener implements View.OnClickListener {
    final MyDaijinquanAty daijinquanAty;

    MyDaijinquanTabOneListener(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void onClick(View view) {
        this.daijinquanAty.pageNo = 1;
        this.daijinquanAty.coupons.clear();
        this.daijinquanAty.loadCoupons();
        this.daijinquanAty.gottenTab.setTextColor(this.daijinquanAty.getResources().
                getColor(R.color.color_blue));
        this.daijinquanAty.notGottenTab.setTextColor(this.daijinquanAty.getResources().
                getColor(R.color.black));
    }
}
