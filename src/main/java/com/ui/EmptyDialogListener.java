package com.ui;

import android.content.DialogInterface;

/**
 * Dialog button handler whose click takes no action of its own.
 */
class EmptyDialogListener implements DialogInterface.OnClickListener {
    final Tab_B22 tab;

    EmptyDialogListener(Tab_B22 tab) {
        this.tab = tab;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
