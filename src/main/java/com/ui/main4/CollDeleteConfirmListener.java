/*
 * Positive button of the batch-delete dialog built by CollHandler. It dismisses the stored dialog,
 * passes selectedIds to deleteCollections, and then empties that list.
 */
package com.ui.main4;

import android.content.DialogInterface;

class CollDeleteConfirmListener implements DialogInterface.OnClickListener {

    final CollHandler owner;

    CollDeleteConfirmListener(CollHandler collhandler) {
        this.owner = collhandler;
    }

    @Override
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        owner.owner.dialog.dismiss();
        owner.owner.deleteCollections(owner.owner.selectedIds);
        owner.owner.selectedIds.clear();
    }
}
