/*
 * Cancel button of the wash-card confirmation; its body is empty and the AlertDialog closes by
 * itself, so no card is used.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class WashCancelListener implements android.content.DialogInterface.OnClickListener {
    final WashButtonListener parent;

    WashCancelListener(WashButtonListener washbuttonlistener) {
        parent = washbuttonlistener;

    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
