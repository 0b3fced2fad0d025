/*
 * When tapped, closes BuyCarAty2 with result code 1, so the activity that started it receives that
 * result.
 */
package com.ui.main1.buycar;

import android.view.View;

class Buycar2FinishClickListener implements View.OnClickListener {
    final BuyCarAty2 activity;

    Buycar2FinishClickListener(BuyCarAty2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
