/*
 * Negative-button handler for the call-seller dialog built by CallSellerListener; it only
 * dismisses the dialog.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
	final CallSellerListener parent;

	CallCancelListener(CallSellerListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
