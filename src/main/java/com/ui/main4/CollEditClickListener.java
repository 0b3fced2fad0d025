/*
 * Switches the collection screen between browsing and selecting, driven by owner.hasMore. When
 * hasMore is true, a tap sets it false, changes the button label, clears selectedIds and sends 2
 * to handler6. Otherwise it sets hasMore true, sets the other label and sends 1, which CollHandler
 * answers with the delete confirmation.
 */
package com.ui.main4;

import android.view.View;

class CollEditClickListener implements View.OnClickListener {

    final MycollAty owner;

    CollEditClickListener(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void onClick(View paramView) {
        if (owner.hasMore) {
            owner.hasMore = false;
            owner.batchDeleteView.setText("完成");
            owner.selectedIds.clear();
            owner.handler6.sendEmptyMessage(2);
        } else {
            owner.hasMore = true;
            owner.batchDeleteView.setText("批量删除");
            owner.handler6.sendEmptyMessage(1);
        }
    }
}
