/*
 * Update button of the optional-update dialog: it closes the dialog and shows the progress dialog,
 * which starts the download.
 */
package com.telrezo;

import android.content.DialogInterface;

class UpdateClickListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    UpdateClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        updater.showProgressDialog();
    }
}
