/*
 * When tapped, finishes BuyCarAty3 with result code 1, handing that code back to whatever started
 * it.
 */
package com.ui.main1.buycar;

import android.view.View;

class Buycar3FinishClickListener implements View.OnClickListener {
    final BuyCarAty3 activity;

    Buycar3FinishClickListener(BuyCarAty3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
