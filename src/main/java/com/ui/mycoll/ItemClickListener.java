/*
 * Default item-tap handler set in getSignType; it behaves the same as EditItemClickListener but
 * reads MycollAty directly. With editMode true, the starting value, a tap opens the product detail
 * screen with the row's commodity and seller ids. With editMode false, it toggles the row's
 * checkbox and its id in selectedIds.
 */
package com.ui.mycoll;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.calvabex.hello.R;
import com.ui.shoping2.ShopingdetailAty;

class ItemClickListener implements AdapterView.OnItemClickListener {
    final MycollAty activity;

    ItemClickListener(MycollAty activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position,
                            long arg3) {
        String trim = activity.items.get(position).getCommodityId();
        if (!activity.editMode) {
            String id = activity.items.get(position).getId();
            CheckBox checkBox = ((CheckBox) view.findViewById(R.id.checkBox1));
            // The checkbox state mirrors the row's selection, so a checked box means the id is
            // already in the list and is removed once.
            if (checkBox.isChecked()) {
                checkBox.setChecked(false);
                for (int i = 0; i < activity.selectedIds.size(); i++) {
                    String checkedId = activity.selectedIds.get(i);
                    if (checkedId.equals(id)) {
                        activity.selectedIds.remove(i);
                        break;
                    }
                }
            } else {
                checkBox.setChecked(true);
                activity.selectedIds.add(id);
            }
        } else {
            String commodityId = activity.items.get(position).getCommodityId();
            // A "ceshi" commodity id opens nothing.
            if ("ceshi".equals(commodityId)) {
            } else {
                Bundle b = new Bundle();
                b.putString("goodsid",commodityId);
                b.putString("sellerid", activity.items.get(position).getSellerId());
                activity.openActivity(ShopingdetailAty.class, b);
            }
        }
    }
}
