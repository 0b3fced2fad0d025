/*
 * On a click, turns the stored link into a Uri and starts an ACTION_VIEW activity from the clicked
 * view's context, which lets the system pick the app that handles the link.
 */
package com.calvabex.hello;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the ad's link
class WelcomeAdLinkListener implements View.OnClickListener {
	final WelcomeAdCallback callback;
	final String link;

	WelcomeAdLinkListener(WelcomeAdCallback callback, String link) {
		this.callback = callback;
		this.link = link;
	}

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
