package com.ui.main1.buycar;

import android.content.DialogInterface;

class BuycarInsuranceDialogListener implements DialogInterface.OnClickListener {
    private final BuycarSubmitResponseListener responseListener;

    BuycarInsuranceDialogListener(BuycarSubmitResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // "重填": the application form opens again. This screen is not finished, so going back
        // returns to the filled form.
        responseListener.submitListener.activity.openActivity(BuyCarAty.class);
    }
}
