/*
 * Negative button of the single-delete dialog: closes it and posts message 0, so the list is
 * cleared and reloaded from the first page.
 */
package com.ui.mycoll;

import android.content.DialogInterface;

class RemoveItemCancelListener implements android.content.DialogInterface.OnClickListener {
    final SwipeMenuItemClickListener parent;

    RemoveItemCancelListener(SwipeMenuItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.handler8.sendEmptyMessage(0);
    }
}
