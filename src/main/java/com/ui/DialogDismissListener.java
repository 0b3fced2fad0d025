/*
 * Dialog button handler that finishes the BaseActivity whichever button was pressed, closing the
 * screen behind the dialog.
 */
package com.ui;

import android.content.DialogInterface;

class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    final BaseActivity baseActivity;

    DialogDismissListener(final BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        this.baseActivity.finish();
    }
}
