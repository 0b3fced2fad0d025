/*
 * Switches the coupon screen to tab 0, mirroring the tab-1 handler. pageNo becomes 0 and the
 * coupons are cleared and reloaded. The not-gotten tab is colored blue and the gotten tab black.
 */
package com.ui.main4;

import android.view.View;

import com.calvabex.hello.R;

class MyDaijinquanTabZeroListener implements View.OnClickListener {
    final MyDaijinquanAty daijinquanAty;

    MyDaijinquanTabZeroListener(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void onClick(View view) {
        this.daijinquanAty.pageNo = 0;
        this.daijinquanAty.coupons.clear();
        this.daijinquanAty.loadCoupons();
        this.daijinquanAty.notGottenTab.setTextColor(this.daijinquanAty.getResources().
                getColor(R.color.color_blue));
        this.daijinquanAty.gottenTab.setTextColor(this.daijinquanAty.getResources().
                getColor(R.color.black));
    }
}
