/*
 * Toggles one row's checkbox in edit mode and keeps the activity's selectedIds in step with it,
 * keyed by the item's value field, which is filled from the reply's "id". Checking a row appends
 * that id. Unchecking removes the first matching entry.
 */
package com.ui.main4;

import android.view.View;
import android.widget.CheckBox;

import com.bean.ShopItem;

class CollCheckClickListener implements View.OnClickListener{

    final CollEditAdapter owner;
    private final ShopItem item;
    private final CheckBox checkBox;

    CollCheckClickListener(CollEditAdapter collEditAdapter, ShopItem item, CheckBox checkBox){
        this.owner = collEditAdapter;
        this.item = item;
        this.checkBox = checkBox;
    }


    @Override
    public void onClick(View v) {
        String id = item.getValue();
        if (checkBox.isChecked()) {
            checkBox.setChecked(false);
            // The scan is linear and returns after the first match, so if an id were listed twice,
            // one copy would remain.
            for (int i = 0; i < owner.owner.selectedIds.size(); i++) {
                if (owner.owner.selectedIds.get(i).equals(id)) {
                    owner.owner.selectedIds.remove(i);
                    return;
                }
            }
        } else {
            checkBox.setChecked(true);
            owner.owner.selectedIds.add(id);
        }
    }
}
