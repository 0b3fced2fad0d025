/*
 * Hides button2 and scrolls the detail view back to the top; VipdetailScrollListener shows the
 * button again once scrolling passes detailHeight.
 */
package com.ui.vippush2;

import android.view.View;

import com.calvabex.hello.R;

class ScrollToTopListener
	implements android.view.View.OnClickListener {
	final Vipdetail detail;

	ScrollToTopListener(Vipdetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View paramView) {
		detail.findViewById(R.id.button2).setVisibility(View.GONE);
		detail.scrollView.scrollTo(0, 0);
	}
}
