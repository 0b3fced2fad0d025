/*
 * Confirm button of the single-item delete. It removes the row from items at the position captured
 * when the menu was tapped, installs a new CollAdapter over the shortened list, and then calls
 * loadCancelList.
 */
package com.ui.main4;

import android.content.DialogInterface;

class CollRemoveConfirmListener implements DialogInterface.OnClickListener {

    final CollMenuItemListener owner;

    private final int position;

    CollRemoveConfirmListener(CollMenuItemListener collmenuitemlistener, int i) {
        this.owner = collmenuitemlistener;
        this.position = i;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The position was fixed when the dialog was built, so this relies on items keeping the
        // same order until the user confirms.
        owner.owner.items.remove(position);
        // The new CollAdapter also empties selectedIds in its constructor.
        owner.owner.collectionAdapter = new CollAdapter(owner.owner,
                owner.owner, owner.owner.items);
        owner.owner.swipeListView.setAdapter(owner.owner.collectionAdapter);
        owner.owner.collectionAdapter.notifyDataSetChanged();
        owner.owner.loadCancelList();
    }
}
