/*
 * Dialog button handler that closes the dialog it belongs to and does nothing else.
 */
package com.ui;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final Tab_B22 tab;

    DismissDialogListener(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
