/*
 * Forwards every click on the view it is attached to into dismissPopup on the ExpandTabView given
 * at construction.
 */
package com.custom;

import android.view.View;

class ExpandTabCloseListener implements View.OnClickListener {

	final ExpandTabView expandTabView;

	ExpandTabCloseListener(ExpandTabView _expandTabView) {
		super();
		expandTabView = _expandTabView;
	}

	public void onClick(View paramView) {
		expandTabView.dismissPopup();
	}
}
