/*
 * Negative-button handler for the call confirmation dialog; it only dismisses the dialog and
 * places no call.
 */
package com.ui.wxdd2;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
	final CallShopClickListener parent;

	CallCancelListener(CallShopClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
