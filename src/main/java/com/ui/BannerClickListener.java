/*
 * Click handler created by BannerHandler2 that opens one banner's link with ACTION_VIEW.
 */
package com.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the banner ad's link
class BannerClickListener implements View.OnClickListener {
    final BannerHandler2 handler;
    final String link;

    BannerClickListener(BannerHandler2 handler, String link) {
        this.handler = handler;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // The link is parsed at click time; the view's context starts the activity, so no activity
        // reference is needed.
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
