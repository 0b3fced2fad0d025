/*
 * Button handler for TabBPayHandler's type "2" success dialog: dismisses payResultDialog, where
 * that dialog was stored, then opens MainActivity.
 */
package com.ui;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class ReturnHomeListener implements DialogInterface.OnClickListener {
    final TabBPayHandler owner;

    ReturnHomeListener(TabBPayHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.tab.payResultDialog.dismiss();
        owner.tab.openActivity(MainActivity.class);
    }
}
