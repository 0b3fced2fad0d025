package com.ui.vippush2;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final ShowWaitDialogListener listener;

    DismissDialogListener(ShowWaitDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        // Dismisses whichever dialog is in activity.dialog at the moment of the click.
        listener.callback.activity.dialog.dismiss();
    }
}
