/*
 * Click handler that opens a banner ad's link with ACTION_VIEW from the clicked view's context.
 */
package com.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the banner ad's link
class AdLinkClickListener implements View.OnClickListener {
    final AdBannerListener listener;
    final String link;

    AdLinkClickListener(AdBannerListener listener, String link) {
        this.listener = listener;
        this.link = link;
    }

    @Override
    public void onClick(View v) {
        // The link is parsed at click time; the view's context starts the activity, so no activity
        // reference is needed.
        v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
