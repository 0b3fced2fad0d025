/*
 * Left title button handler for the first application page: it sets result code 1, then finishes
 * that activity.
 */
package com.ui.main1.buycar;

import android.view.View;

class BuyCarCloseListener implements View.OnClickListener {
    final BuyCarAty activity;

    BuyCarCloseListener(BuyCarAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
