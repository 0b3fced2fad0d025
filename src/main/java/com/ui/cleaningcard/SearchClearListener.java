/*
 * Clear button of the search screen: it hides the soft keyboard for the search box and empties its
 * text in place.
 */
package com.ui.cleaningcard;

import android.view.View;

class SearchClearListener implements View.OnClickListener{


	SearchClearListener(VipsearckAty vipsearckAty) {
		
		this.activity=vipsearckAty;
	}

	final VipsearckAty activity;

	@Override
	public void onClick(View v) {
		activity.hideKeyboard(activity.searchEdit);
		activity.searchEdit.getText().clear();
	
	}

}
