/*
 * Click handler that moves from the last intro page to the login screen.
 */
package com.lb;

import android.content.Intent;
import android.view.View;

import com.calvabex.hello.LoginAty;

/**
 * The last intro page leads on to the login screen.
 */
class AdapterLoginClickListener implements View.OnClickListener {
	final AdvertisementAdapter3 adapter;

	AdapterLoginClickListener(AdvertisementAdapter3 adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The view's own context starts LoginAty, so the handler needs no activity reference of
		// its own.
		v.getContext().startActivity(new Intent(v.getContext(), LoginAty.class));
	}
}
