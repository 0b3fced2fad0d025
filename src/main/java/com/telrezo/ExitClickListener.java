/*
 * Cancel button of the progress dialog: it closes the dialog, sets the flag the download loop
 * checks, then ends the whole process.
 */
package com.telrezo;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final UpdateManager updater;

    ExitClickListener(UpdateManager updater) {
        this.updater = updater;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        updater.cancelled = true;
        System.exit(0);
    }
}
