/*
 * Item-tap handler installed when selection mode is turned on; it reaches the shared state through
 * its EditToggleListener. With editMode false, a tap flips the row's checkbox and adds or removes
 * that row's id in selectedIds. With editMode true, it opens the product detail screen for the
 * row, passing its commodity and seller ids.
 */
package com.ui.mycoll;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.calvabex.hello.R;
import com.ui.shoping2.ShopingdetailAty;

class EditItemClickListener implements AdapterView.OnItemClickListener {
    final EditToggleListener parent;

    EditItemClickListener(EditToggleListener parent) {
        this.parent = parent;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
        String trim = parent.activity.items.get(position).getCommodityId();
        if (!parent.activity.editMode) {
            String id = parent.activity.items.get(position).getId();
            CheckBox checkBox = ((CheckBox) view.findViewById(R.id.checkBox1));
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                // Removes only the first matching id; a row's id is added only while its box is
                // unchecked, so one copy is expected.
                for (int i = 0; i < parent.activity.selectedIds.size(); i++) {
                    String checkedId = parent.activity.selectedIds.get(i);
                    if (checkedId.equals(id)) {
                        parent.activity.selectedIds.remove(i);
                        break;
                    }
                }
            } else {
                checkBox.setChecked(true);
                parent.activity.selectedIds.add(id);
            }
        } else {
            String commodityId =parent.activity.items.get(position).getCommodityId();
            // Rows whose commodity id is "ceshi" open nothing.
            if ("ceshi".equals(commodityId)) {
            } else {
                Bundle b = new Bundle();
                b.putString("goodsid",commodityId);
                b.putString("sellerid", parent.activity.items.get(position).getSellerId());
                parent.activity.openActivity(ShopingdetailAty.class, b);
            }
        }
    }
}
