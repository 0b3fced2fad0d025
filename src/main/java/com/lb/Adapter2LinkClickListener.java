package com.lb;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the ad's link.
 */
class Adapter2LinkClickListener implements View.OnClickListener {
	final AdvertisementAdapter2 adapter;
	private final String link;

	Adapter2LinkClickListener(AdvertisementAdapter2 adapter, String link) {
		this.adapter = adapter;
		this.link = link;
	}

	@Override
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
