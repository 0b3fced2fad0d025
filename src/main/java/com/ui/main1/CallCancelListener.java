/*
 * Negative-button handler for the call confirmation dialog: it only dismisses the dialog, so no
 * call is placed.
 */
package com.ui.main1;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
    final CallItemClickListener outer;

    CallCancelListener(CallItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
