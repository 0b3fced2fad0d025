/*
 * Leaves the location screen on click. It reports result code 1 to the caller, releases app-wide
 * resources, hints a collection, then finishes.
 */
package com.ui.main1;

import android.view.View;

import com.app.kkcarApp;

class LocationExitListener implements View.OnClickListener {
	final LocationAty outer;

	LocationExitListener(LocationAty outer) {
		this.outer = outer;
	}

	@Override
	public void onClick(View v) {
		outer.setResult(1);
		kkcarApp.getInstance().releaseResources();
		
		System.gc();
		outer.finish();
	}
}
