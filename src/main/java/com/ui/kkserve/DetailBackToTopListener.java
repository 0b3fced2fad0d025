/*
 * Title-bar click handler that scrolls the detail page back to its top and sets the same title
 * text shown at offset zero.
 */
package com.ui.kkserve;

import android.view.View;

class DetailBackToTopListener implements View.OnClickListener {
	final kkservedetailAty activity;

	DetailBackToTopListener(kkservedetailAty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.scrollView.scrollTo(0, 0);
		activity.titleBarText.setText("\u670d\u52a1\u8be6\u60c5");
	}
}
