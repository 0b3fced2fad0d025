/*
 * Switches the detail title by scroll offset: t <= 0 restores the resting title, and any positive
 * offset shows the alternate title.
 */
package com.ui.kkserve;

import com.custom.OnScrollChangedListener;

class DetailScrollTitleListener implements
		OnScrollChangedListener {
	final kkservedetailAty activity;

	DetailScrollTitleListener(kkservedetailAty activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollChanged(int t) {
		if (t <= 0) {
			activity.titleBarText.setText("\u670d\u52a1\u8be6\u60c5");
		} else {
			activity.titleBarText.setText("\u70b9\u51fb\u8fd4\u56de\u9876\u90e8");
		}
	}
}
