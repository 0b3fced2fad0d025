/*
 * Positive-button handler for the use-coupon dialog. It closes the dialog, then asks the coupon
 * activity to use the coupon whose id it was given. It reaches that activity through the row
 * listener and its adapter.
 */
package com.ui.main4;

import android.content.DialogInterface;

import com.bean.DaijinquanBean;

class DaijinquanUseConfirmListener implements DialogInterface.OnClickListener {
    final DaijinquanItemClickListener clickListener;
    private final DaijinquanBean item;

    DaijinquanUseConfirmListener(final DaijinquanItemClickListener clickListener, final DaijinquanBean item) {
        this.clickListener = clickListener;
        this.item = item;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        this.clickListener.adapter.daijinquanAty.useCoupon(this.item.getId());
    }
}
