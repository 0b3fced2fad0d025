/*
 * Click handler that hands an ad's link string to whatever app answers ACTION_VIEW for it. It is
 * shared by the pagers' link listeners.
 */
package com.lb;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens an ad's link; the pagers' link listeners are this one.
 */
class LinkClickListener implements View.OnClickListener {
	private final String link;

	LinkClickListener(String link) {
		this.link = link;
	}

	@Override
	public void onClick(View v) {
		// The link is parsed only at click time, so a link with no matching app fails here rather
		// than when the listener is built.
		v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
