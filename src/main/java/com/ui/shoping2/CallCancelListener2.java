/*
 * Negative button of the call dialog that PhoneClickListener builds; it only dismisses the dialog
 * and makes no call.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

class CallCancelListener2 implements DialogInterface.OnClickListener {
    final PhoneClickListener owner;

    CallCancelListener2(PhoneClickListener phoneClickListener) {
        this.owner = phoneClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
