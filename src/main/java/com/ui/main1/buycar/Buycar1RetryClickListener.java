/*
 * Handles the retry button shown for a rejected application. It reaches Buycar1Aty through the
 * callback, hides the status content and shows the apply button instead.
 */
package com.ui.main1.buycar;

import android.view.View;

class Buycar1RetryClickListener implements View.OnClickListener {
    final Buycar1InfoCallback buycar1InfoCallback;

    Buycar1RetryClickListener(Buycar1InfoCallback buycar1InfoCallback) {
        this.buycar1InfoCallback = buycar1InfoCallback;
    }

    @Override
    public void onClick(View v) {
        buycar1InfoCallback.activity.contentLayout.setVisibility(View.GONE);
        buycar1InfoCallback.activity.showApplyButton();
    }
}
