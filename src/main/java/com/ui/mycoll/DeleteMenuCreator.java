/*
 * Supplies the swipe menu for each collection row: a single item with a fixed RGB background, the
 * delete icon and the width dpToPx returns for 90.
 */
package com.ui.mycoll;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.Menu.MenuCreator;
import com.Menu.SwipeMenu;
import com.Menu.SwipeMenuItem;
import com.calvabex.hello.R;

class DeleteMenuCreator implements MenuCreator {
    final MycollAty activity;

    DeleteMenuCreator(MycollAty activity) {
        this.activity = activity;
    }
    /**
     * Because it is the only item added, it gets index 0, the one case SwipeMenuItemClickListener
     * handles.
     */
    @Override
    public void createMenu(SwipeMenu menu) {
        // create "delete" item
        SwipeMenuItem deleteItem = new SwipeMenuItem(
                activity.getApplicationContext());
        // set item background
        deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                0x3F, 0x25)));
        // set item width
        deleteItem.setWidth(activity.dpToPx(90));
        // set a icon
        deleteItem.setIcon(R.drawable.ic_delete);
        // add to menu
        menu.addMenuItem(deleteItem);
    }
}
