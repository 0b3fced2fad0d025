/*
 * Back handler for the nearby-seller screen. It sets result code 1, drops both shop lists and
 * clears the loading flag so a reply still in flight is skipped, then finishes the activity and
 * stops the pull-to-refresh indicator.
 */
package com.ui.main1;

import android.view.View;

class NearShopCloseListener implements View.OnClickListener {
    final NearShopAty activity;

    NearShopCloseListener(final NearShopAty activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.setResult(1);
        System.gc();
        activity.shopNames = null;
        activity.shops = null;
        // Must be cleared along with the lists: the page callbacks test this flag before touching
        // shops and shopNames, which are now null.
        activity.loading = false;
        activity.finish();
        activity.shopList.onRefreshComplete();
    }
}
