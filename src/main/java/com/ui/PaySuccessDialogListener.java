/*
 * Button handler for the pay-success dialog: closes it, opens MainActivity and finishes the
 * current activity, so back does not return here.
 */
package com.ui;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class PaySuccessDialogListener implements DialogInterface.OnClickListener {
    final PayResultHandler handler;

    PaySuccessDialogListener(PayResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.activity.warningDialog.dismiss();
        handler.activity.openActivity(MainActivity.class);
        handler.activity.finish();
    }
}
