/*
 * Positive button of the single-delete dialog: drops the row at the swiped position locally,
 * rebuilds the adapter, then sends the removal request for activity.selectedId.
 */
package com.ui.mycoll;

import android.content.DialogInterface;

class RemoveItemConfirmListener implements android.content.DialogInterface.OnClickListener {
    private final int position;
    final SwipeMenuItemClickListener parent;

    RemoveItemConfirmListener(SwipeMenuItemClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.activity.items.remove(position);
        // A new adapter clears selectedIds in its constructor, so any batch selection is lost
        // here.
        parent.activity.adapter = new CollectionAdapter(parent.activity, parent.activity, parent.activity.items);
        parent.activity.listView.setAdapter(parent.activity.adapter);
        parent.activity.adapter.notifyDataSetChanged();
        parent.activity.requestCancel();
    }
}
