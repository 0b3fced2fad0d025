/*
 * Positive button of the add-vehicle prompt that FreeWashCallback shows on status -6: it closes
 * the dialog and starts AddcarAty from the detail activity with request code 1.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;
import android.content.Intent;

class AddCarClickListener implements DialogInterface.OnClickListener {
    final FreeWashCallback callback;

    AddCarClickListener(FreeWashCallback freeWashCallback) {

        callback = freeWashCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        Intent intent = new Intent(callback.detail, AddcarAty.class);
        callback.detail.startActivityForResult(intent, 1);
    }
}
