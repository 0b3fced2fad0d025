/*
 * Confirm button of the wash-card prompt: it closes the dialog, then calls useCard on the detail
 * activity reached through WashButtonListener.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class WashConfirmListener implements android.content.DialogInterface.OnClickListener {
    final WashButtonListener parent;

    WashConfirmListener(WashButtonListener washbuttonlistener) {
        parent = washbuttonlistener;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        parent.parent.detail.useCard();
    }
}
