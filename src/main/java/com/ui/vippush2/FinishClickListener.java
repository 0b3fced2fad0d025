/*
 * Closes the detail activity after setting result code 1 for its caller.
 */
package com.ui.vippush2;

import android.view.View;

class FinishClickListener
	implements android.view.View.OnClickListener {
	final Vipdetail detail;

	FinishClickListener(Vipdetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View paramView) {
		detail.setResult(1);
		detail.finish();
	}
}
