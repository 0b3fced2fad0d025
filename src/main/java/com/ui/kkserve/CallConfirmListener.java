/*
 * Positive-button handler of the call dialog. After dismissing the dialog, it dials the captured
 * number through the app helper, using the detail activity reached through the parent listener.
 * When the number is null or empty, it shows a toast instead.
 */
package com.ui.kkserve;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.util.ToastUtils;

class CallConfirmListener implements DialogInterface.OnClickListener {
	final CallPhoneClickListener parent;
	private final String phone;

	CallConfirmListener(CallPhoneClickListener parent, String phone) {
		this.parent = parent;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		if (phone != null && !phone.equals("")) {
			kkcarApp.callPhone(parent.callback.activity, phone);
		} else {
			ToastUtils.showToast("\u6682\u65e0\u5546\u5bb6\u7535\u8bdd");
		}
	}
}
