/*
 * Handles the positive button of the call dialog by dismissing it first, then asking kkcarApp to
 * call the stored number on the activity reached through the click listener's callback.
 */
package com.ui.vippush2;

import android.content.DialogInterface;

import com.app.kkcarApp;

class CallConfirmListener
	implements android.content.DialogInterface.OnClickListener {
	final CallClickListener parent;
	private final String phone;

	CallConfirmListener(CallClickListener parent, String phone) {
		this.parent = parent;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface paramDialogInterface, int paramInt) {
		paramDialogInterface.dismiss();
		kkcarApp.callPhone(parent.parent.activity, phone);
	}
}
