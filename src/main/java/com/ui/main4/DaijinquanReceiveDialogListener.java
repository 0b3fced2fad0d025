/*
 * Button handler for the coupon-claimed alert. It closes the dialog, then reloads the coupon list
 * through the activity reachable from the callback.
 */
package com.ui.main4;

import android.content.DialogInterface;

class DaijinquanReceiveDialogListener implements DialogInterface.OnClickListener {
    final DaijinquanReceiveCallback callback;

    DaijinquanReceiveDialogListener(final DaijinquanReceiveCallback callback) {
        this.callback = callback;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
        this.callback.daijinquanAty.loadCoupons();
    }
}
