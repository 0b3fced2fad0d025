/*
 * Builds the swipe menu shown on each collection row. It adds a single delete item with a
 * red-orange background, the ic_delete icon and a width of 90 dp converted to pixels by
 * owner.dpToPx. Because it is the only item, a tap on it reaches CollMenuItemListener as index 0.
 */
package com.ui.main4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.Menu.SwipeMenu;
import com.Menu.SwipeMenuCreator;
import com.Menu.SwipeMenuItem;
import com.calvabex.hello.R;

class CollMenuCreator implements SwipeMenuCreator {

    final MycollAty owner;

    CollMenuCreator(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void create(SwipeMenu menu) {

        SwipeMenuItem deleteItem = new SwipeMenuItem(
                owner.getApplicationContext());

        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));

        deleteItem.setWidth(owner.dpToPx(90));

        deleteItem.setIcon(R.drawable.ic_delete);

        menu.addMenuItem(deleteItem);
    }
}
