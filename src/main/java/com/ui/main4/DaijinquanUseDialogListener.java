/*
 * Closes the use-success dialog through the activity's useDialog field, which the use callback
 * sets before showing that dialog.
 */
package com.ui.main4;

import android.content.DialogInterface;

class DaijinquanUseDialogListener implements DialogInterface.OnClickListener {
    final DaijinquanUseCallback callback;

    DaijinquanUseDialogListener(final DaijinquanUseCallback callback) {
        this.callback = callback;
    }

    public void onClick(final DialogInterface dialogInterface, final int n) {
        this.callback.daijinquanAty.useDialog.dismiss();
    }
}
