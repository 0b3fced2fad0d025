/*
 * Switches ShopingAty2 to the tapped category. It records the category's id as typeId, colors the
 * tapped view blue, empties the sub-item list and requests the first page with an empty cursor.
 */
package com.ui.shoping2;

import android.view.View;
import android.widget.TextView;

import com.custom.OnItemViewListener;
import com.calvabex.hello.R;

class CategoryClickListener implements OnItemViewListener {
    final ShopingAty2 activity;

    CategoryClickListener(ShopingAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemView(int position, View selectedView) {
        activity.typeId = activity.items.get(position).getId();
        ((TextView) selectedView).setTextColor(activity.getResources().getColor(R.color.color_tblue));
        // The list is cleared before the load so the new category's sub items replace the old ones
        // instead of extending them.
        activity.subItems.clear();
        activity.loadSubItems(activity.items.get(position).getId(), "");
    }
}
