/*
 * Confirms a batch delete: closes the dialog, sends the checked ids to deleteItems, then empties
 * the selection.
 */
package com.ui.mycoll;

import android.content.DialogInterface;

class BatchDeleteConfirmListener implements DialogInterface.OnClickListener {
    final EditToggleListener parent;

    BatchDeleteConfirmListener(EditToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface arg0, int arg1) {
        parent.activity.dialog.dismiss();
        parent.activity.deleteItems(parent.activity.selectedIds);
        // Clearing after the call does not affect the request, since deleteItems joins the ids
        // into a string before it returns.
        parent.activity.selectedIds.clear();
    }
}
