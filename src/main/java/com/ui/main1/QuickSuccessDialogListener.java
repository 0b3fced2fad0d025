/*
 * Confirm button of the upload-success dialog: dismisses it, opens MainActivity through
 * openActivity and finishes quick2aty, so back does not return to the submitted form.
 */
package com.ui.main1;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class QuickSuccessDialogListener implements DialogInterface.OnClickListener {
    final QuickResponseListener parent;

    QuickSuccessDialogListener(QuickResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.infoDialog.dismiss();
        parent.activity.openActivity(MainActivity.class);
        parent.activity.finish();
    }
}
