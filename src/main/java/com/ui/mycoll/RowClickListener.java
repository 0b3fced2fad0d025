/*
 * Toggles one row's selection when its layout is tapped in selection mode. The captured checkbox
 * is flipped, and the captured item's id is added to or removed from the activity's selectedIds.
 * The adapter creates one listener per drawn row, so item and checkbox belong to the same row.
 */
package com.ui.mycoll;

import android.view.View;
import android.widget.CheckBox;

import com.bean.ShopItem;

class RowClickListener implements View.OnClickListener {
    private final ShopItem item;
    private final CheckBox checkBox;
    final CollectionAdapter adapter;

    RowClickListener(CollectionAdapter adapter, ShopItem item, CheckBox checkBox) {
        this.adapter = adapter;
        this.item = item;
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View v) {
        String id = item.getId();
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            // Only the first matching id is removed; ids are added only while the box is
            // unchecked, so one copy is expected.
            for (int i = 0; i < adapter.activity.selectedIds.size(); i++) {
                String checkedId = adapter.activity.selectedIds.get(i);
                if (checkedId.equals(id)) {
                    adapter.activity.selectedIds.remove(i);
                    break;
                }
            }
        } else {
            checkBox.setChecked(true);
            adapter.activity.selectedIds.add(id);
        }
    }
}
