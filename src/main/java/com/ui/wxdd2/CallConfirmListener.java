/*
 * Positive-button handler for the call confirmation dialog: it dismisses the dialog, then dials
 * the number currently shown in the detail screen's phone view.
 */
package com.ui.wxdd2;

import android.content.DialogInterface;

import com.app.kkcarApp;

class CallConfirmListener implements DialogInterface.OnClickListener {
	final CallShopClickListener parent;

	CallConfirmListener(CallShopClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		kkcarApp.callPhone(parent.callback.activity, parent.callback.activity.spView.getText().toString());
	}
}
