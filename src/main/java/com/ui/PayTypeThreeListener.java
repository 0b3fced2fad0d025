/*
 * Pay option "3": closes the choice dialog, records "3" in the app-wide payType that the result
 * handlers check, then calls buyCard with the same type.
 */
package com.ui;

import android.view.View;

import com.dialog.ConfirmDialog;
import com.app.kkcarApp;

class PayTypeThreeListener implements View.OnClickListener {
    private final ConfirmDialog dialog;
    final Tab_B22 tab;

    PayTypeThreeListener(Tab_B22 tab, ConfirmDialog dialog) {
        this.tab = tab;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        kkcarApp.payType = "3";
        tab.buyCard("3");
    }
}
