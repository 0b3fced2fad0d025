/*
 * Handles the negative button of the call dialog by only dismissing it; its parent reference is
 * not read in this class.
 */
package com.ui.vippush2;

import android.content.DialogInterface;

class CancelDialogListener
	implements android.content.DialogInterface.OnClickListener {
	final CallClickListener parent;

	CancelDialogListener(CallClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
	}
}
