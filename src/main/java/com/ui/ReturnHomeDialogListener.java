/*
 * Button handler for TabBPayHandler's success dialog for types other than "2": dismisses the tab's
 * confirmDialog and opens MainActivity.
 */
package com.ui;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class ReturnHomeDialogListener implements DialogInterface.OnClickListener {
    final TabBPayHandler owner;

    ReturnHomeDialogListener(TabBPayHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.tab.confirmDialog.dismiss();
        owner.tab.openActivity(MainActivity.class);
    }
}
