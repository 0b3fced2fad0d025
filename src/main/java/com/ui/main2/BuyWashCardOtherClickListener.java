/*
 * Handles one option of the confirm dialog. It closes the dialog and signs an order with pay type
 * "2", storing the same code in the app-wide kkcarApp.payType.
 */
package com.ui.main2;

import android.view.View;

import com.dialog.ConfirmDialog;
import com.app.kkcarApp;

class BuyWashCardOtherClickListener implements View.OnClickListener {

    final CleaningCardDetailsAty cardDetailsAty;
    private final ConfirmDialog dialog;

    BuyWashCardOtherClickListener(CleaningCardDetailsAty aty, ConfirmDialog dialog) {
        this.cardDetailsAty = aty;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // payType is set before signOrder runs, so code that reads the global during signing sees
        // the same code that was passed in.
        kkcarApp.payType = "2";
        cardDetailsAty.signOrder("2");
    }
}
