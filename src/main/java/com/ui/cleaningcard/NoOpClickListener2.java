/*
 * Cancel button of the add-vehicle prompt in FreeWashCallback; its body is empty, and the
 * AlertDialog closes on its own.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class NoOpClickListener2 implements DialogInterface.OnClickListener {
    final FreeWashCallback callback;

    NoOpClickListener2(FreeWashCallback freeWashCallback) {

        callback = freeWashCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
