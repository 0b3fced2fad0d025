/*
 * Left title button handler for the purchase entry screen: it sets result code 1 and finishes that
 * screen.
 */
package com.ui.main1.buycar;

import android.view.View;

class Buycar1CloseListener implements View.OnClickListener {
    final Buycar1Aty activity;

    Buycar1CloseListener(Buycar1Aty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setResult(1);
        activity.finish();
    }
}
