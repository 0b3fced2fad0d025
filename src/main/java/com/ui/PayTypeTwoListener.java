/*
 * Pay option "2": closes the choice dialog, records "2", which later picks the result handlers'
 * type-2 success dialog, and calls buyCard.
 */
package com.ui;

import android.view.View;

import com.dialog.ConfirmDialog;
import com.app.kkcarApp;

class PayTypeTwoListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final Tab_B22 tab;

    PayTypeTwoListener(Tab_B22 tab, ConfirmDialog dialog) {
        this.tab = tab;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        kkcarApp.payType = "2";
        tab.buyCard("2");
    }
}
