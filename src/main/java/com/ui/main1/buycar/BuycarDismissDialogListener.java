/*
 * Handles the cancel button of the failure dialog by dismissing the dialog, which leaves
 * BuyCarAty3 as it is.
 */
package com.ui.main1.buycar;

import android.content.DialogInterface;

class BuycarDismissDialogListener implements DialogInterface.OnClickListener {
    private final BuycarSubmitResponseListener responseListener;

    BuycarDismissDialogListener(BuycarSubmitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
