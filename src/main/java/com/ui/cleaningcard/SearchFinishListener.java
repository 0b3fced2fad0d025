/*
 * Close handler for the search screen; it returns result 1 to the caller and finishes the
 * activity.
 */
package com.ui.cleaningcard;

import android.view.View;

class SearchFinishListener implements View.OnClickListener {
	SearchFinishListener(VipsearckAty vipsearckAty) {
		
		
		this.activity=vipsearckAty;
	}

	final VipsearckAty activity;

	@Override
	public void onClick(View v) {
		activity.setResult(1);
		activity.finish();
	}

}
