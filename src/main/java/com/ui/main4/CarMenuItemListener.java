/*
 * Responds to a tap on a car row's swipe menu. For item 0 it takes that row's car id and opens a
 * confirm dialog. The dialog's positive button starts the delete through DeleteConfirmListener,
 * and its negative button only dismisses.
 */
package com.ui.main4;

import android.content.DialogInterface;

import com.calvabex.hello.R;

import com.Menu.OnSlideMenuItemClickListener;
import com.Menu.SlideMenu;
import com.dialog.ConfirmDialog;

class CarMenuItemListener
    implements OnSlideMenuItemClickListener
{

    CarMenuItemListener(MylovecarAty mylovecaraty)
    {
        activity = mylovecaraty;
    }

    final MylovecarAty activity;

    @Override
    public void onMenuItemClick(int i, SlideMenu menu, int j)
    {
        // j is the menu item index and i is the row position in activity.cars; index 1 and any
        // other index do nothing.
        switch (j)
        {
        case 1: // '\001'
            break;

        case 0: // '\0'
            // The id is captured now, so the delete request names this car even if the list
            // changes before the user confirms.
            String carId = activity.cars.get(i).getId();
            ConfirmDialog mydialog = new ConfirmDialog(activity);
            mydialog.setTitle(R.string.dialog_title);
            mydialog.setMessage("\u662F\u5426\u8981\u5220\u9664\u6B64\u8F66\u8F86\uFF1F");
            mydialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u786E\u5B9A", new DeleteConfirmListener(this, i, carId));
            mydialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u53D6\u6D88", new DeleteCancelListener(this));
            mydialog.show();
            return;
        }
    }
}
