/*
 * Search handler for NearShopAtyold. It shows progress and builds a Volley POST to the same
 * nearby-seller URL that the newer screen uses. Replies go to LocationShopResponse and errors to
 * the activity's error listener, and the request is queued through the activity.
 */
package com.ui.main1;

import com.android.volley.Request;
import android.view.View;

import com.calvabex.hello.R;

class OldNearShopSearchClickListener implements View.OnClickListener {
    final NearShopAtyold activity;

    OldNearShopSearchClickListener(final NearShopAtyold activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.showProgress();
        final String string = activity.getString(R.string.base_urlnew) + activity.getString(R.string.nearseller);
        final ShopLocationRequest shopLocationRequest = new ShopLocationRequest(OldNearShopSearchClickListener.this, Request.Method.POST, string, new LocationShopResponse(OldNearShopSearchClickListener.this), activity.createErrorListener());
        activity.addRequest(shopLocationRequest);
    }
}
