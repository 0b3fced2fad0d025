/*
 * Title button handler on the purchase entry screen that opens the first application form page,
 * BuyCarAty.
 */
package com.ui.main1.buycar;

import android.view.View;

class OpenBuyCarListener implements View.OnClickListener {
    final Buycar1Aty activity;

    OpenBuyCarListener(Buycar1Aty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openActivity(BuyCarAty.class);
    }
}
