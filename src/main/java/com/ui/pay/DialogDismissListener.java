/*
 * Cancel button of the pay method picker built by signOrder; it only dismisses the dialog.
 */
package com.ui.pay;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final MymoneyAty activity;

    DialogDismissListener(MymoneyAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
