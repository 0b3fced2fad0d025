/*
 * Negative button of the delete dialog: it only closes the dialog, so the car list and the server
 * stay unchanged.
 */
package com.ui.main4;

import android.content.DialogInterface;

class DeleteCancelListener implements android.content.DialogInterface.OnClickListener {

    DeleteCancelListener(CarMenuItemListener carmenuitemlistener)
    {
        parent = carmenuitemlistener;
    }

    final CarMenuItemListener parent;

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.dismiss();
    }
}
