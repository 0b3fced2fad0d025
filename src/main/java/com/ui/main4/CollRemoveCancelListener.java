/*
 * Cancel button of the single-item delete dialog. It dismisses the dialog and sends message 0 to
 * handler6, which CollHandler treats as a reload, even though nothing was removed.
 */
package com.ui.main4;

import android.content.DialogInterface;

class CollRemoveCancelListener implements DialogInterface.OnClickListener {

    final CollMenuItemListener owner;

    CollRemoveCancelListener(CollMenuItemListener menuItemListener) {
        this.owner = menuItemListener;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        paramDialogInterface.dismiss();
        owner.owner.handler6.sendEmptyMessage(0);
    }
}
