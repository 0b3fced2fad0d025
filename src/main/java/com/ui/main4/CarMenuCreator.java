/*
 * Builds the swipe menu for each car row: one red delete item, 90 dp wide, with the delete icon.
 */
package com.ui.main4;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.Menu.SlideMenu;
import com.Menu.SlideMenuCreator;
import com.Menu.SlideMenuItem;
import com.calvabex.hello.R;

class CarMenuCreator implements SlideMenuCreator {

    CarMenuCreator(MylovecarAty mylovecaraty)
    {
        activity = mylovecaraty;
    }

    final MylovecarAty activity;

    @Override
    public void onCreateMenu(SlideMenu menu)
    {
        SlideMenuItem deleteItem = new SlideMenuItem(activity.getApplicationContext());
        deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
        deleteItem.setWidth(activity.dpToPx(90));
        deleteItem.setIcon(R.drawable.ic_delete);
        // This is the only item added, and CarMenuItemListener opens the delete dialog for menu
        // index 0.
        menu.addMenuItem(deleteItem);
    }
}
