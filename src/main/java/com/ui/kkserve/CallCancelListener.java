/*
 * Closes the call dialog without dialing: the negative button only dismisses the dialog it belongs
 * to.
 */
package com.ui.kkserve;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
	final CallPhoneClickListener parent;

	CallCancelListener(CallPhoneClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
