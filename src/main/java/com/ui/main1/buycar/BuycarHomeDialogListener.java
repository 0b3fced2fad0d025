/*
 * Handles the confirm button of the success dialog. It dismisses the dialog, opens MainActivity
 * and finishes BuyCarAty3, reached through the response and submit listeners, so pressing back
 * does not return to that screen.
 */
package com.ui.main1.buycar;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

class BuycarHomeDialogListener implements DialogInterface.OnClickListener {
    private final BuycarSubmitResponseListener responseListener;

    BuycarHomeDialogListener(BuycarSubmitResponseListener responseListener) {
        this.responseListener = responseListener;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        responseListener.submitListener.activity.openActivity(MainActivity.class);
        responseListener.submitListener.activity.finish();
    }
}
