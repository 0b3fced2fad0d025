/*
 * Shows button2 once the scroll position passes the activity's detailHeight and hides it
 * otherwise, so with 400 a y of 401 shows it and 400 hides it.
 */
package com.ui.vippush2;

import android.view.View;

import com.custom.OnScrollChangedListener;
import com.calvabex.hello.R;

class VipdetailScrollListener
	implements OnScrollChangedListener {
	final Vipdetail detail;

	VipdetailScrollListener(Vipdetail detail) {
		this.detail = detail;
	}

	@Override
	public void onScrollChanged(int y) {
		if(y > detail.detailHeight)
			detail.findViewById(R.id.button2).setVisibility(View.VISIBLE);
		else
			detail.findViewById(R.id.button2).setVisibility(View.GONE);
	}
}
