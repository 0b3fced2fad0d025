/*
 * Update button of the forced-update dialog: it closes the dialog and shows the progress dialog,
 * which starts the download.
 */
package com.telrezo;

import android.content.DialogInterface;

class ForceUpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    ForceUpdateClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        updater.showProgressDialog();
    }
}
