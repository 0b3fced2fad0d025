/*
 * Closes the coupon screen when the back button is pressed, without setting a result.
 */
package com.ui.main4;

import android.view.View;

class MyDaijinquanBackListener implements View.OnClickListener {
    final MyDaijinquanAty daijinquanAty;

    MyDaijinquanBackListener(final MyDaijinquanAty daijinquanAty) {
        this.daijinquanAty = daijinquanAty;
    }

    public void onClick(View view) {
        this.daijinquanAty.finish();
    }
}
