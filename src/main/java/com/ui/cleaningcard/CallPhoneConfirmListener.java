/*
 * Confirm button of the call dialog: it closes the dialog, then asks kkcarApp.callPhone to call
 * the stored number from the detail activity.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

import com.app.kkcarApp;

class CallPhoneConfirmListener implements DialogInterface.OnClickListener {
    final CallPhoneClickListener parent;
    private final String phone;

    CallPhoneConfirmListener(CallPhoneClickListener callPhoneClickListener, String s) {
        parent = callPhoneClickListener;
        phone = s;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        // The activity is reached through CallPhoneClickListener's VipDetailCallback.
        kkcarApp.callPhone(parent.parent.detail, phone);
    }
}
