/*
 * Handles the zhifubao option in the pay-method dialog. It dismisses that dialog, sets pay type
 * "2" on the activity and in kkcarApp.payType, then calls signOrder with that type.
 */
package com.ui.main3;

import android.view.View;
import android.view.View.OnClickListener;

import com.dialog.ConfirmDialog;
import com.app.kkcarApp;

class AlipayListener implements OnClickListener {
	final PayOptionsClickListener parent;
	private final ConfirmDialog dialog;


	AlipayListener(PayOptionsClickListener parent, ConfirmDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		parent.activity.unitLabel = "2";
		kkcarApp.payType = parent.activity.unitLabel;
		parent.activity.signOrder(parent.activity.unitLabel);
	}
}
