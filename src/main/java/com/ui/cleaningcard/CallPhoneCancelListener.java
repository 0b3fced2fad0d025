/*
 * Negative button of the call confirmation dialog built by CallPhoneClickListener; it only closes
 * the dialog, so no call is placed.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class CallPhoneCancelListener implements DialogInterface.OnClickListener {
    final CallPhoneClickListener parent;

    CallPhoneCancelListener(CallPhoneClickListener callPhoneClickListener) {
        parent = callPhoneClickListener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
