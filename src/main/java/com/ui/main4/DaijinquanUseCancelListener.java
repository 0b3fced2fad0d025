/*
 * Negative-button handler for the use-coupon dialog. It does nothing itself, since AlertDialog
 * dismisses the dialog after any of its buttons is clicked.
 */
package com.ui.main4;

import android.content.DialogInterface;

class DaijinquanUseCancelListener implements DialogInterface.OnClickListener {
    final DaijinquanItemClickListener clickListener;

    DaijinquanUseCancelListener(final DaijinquanItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
    }
}
