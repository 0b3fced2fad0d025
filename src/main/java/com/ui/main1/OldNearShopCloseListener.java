/*
 * Back handler for NearShopAtyold: it sets result code 1, drops both shop lists and finishes,
 * without touching a loading flag or a refresh indicator.
 */
package com.ui.main1;

import android.view.View;

class OldNearShopCloseListener implements View.OnClickListener {
    final NearShopAtyold activity;

    OldNearShopCloseListener(final NearShopAtyold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.setResult(1);
        System.gc();
        activity.shopNames = null;
        activity.shops = null;
        activity.finish();
    }
}
