/*
 * Later button of the forced-update dialog: it closes the dialog and lets UpdateManager choose the
 * next screen, including its first-run check.
 */
package com.telrezo;

import android.content.DialogInterface;

class ForceUpdateLaterListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    ForceUpdateLaterListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        updater.openNextScreen();
    }
}
