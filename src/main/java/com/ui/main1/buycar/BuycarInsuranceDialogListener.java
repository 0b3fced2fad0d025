package com.ui.main1.buycar;

import android.content.DialogInterface;

import com.ui.main1.chexian.CarchexianAty;

class BuycarInsuranceDialogListener implements DialogInterface.OnClickListener {
    private final BuycarSubmitResponseListener responseListener;

    BuycarInsuranceDialogListener(BuycarSubmitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // This screen is not finished, so going back from CarchexianAty returns to the filled
        // form.
        responseListener.submitListener.activity.openActivity(CarchexianAty.class);
    }
}
