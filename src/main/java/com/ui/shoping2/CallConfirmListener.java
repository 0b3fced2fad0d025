/*
 * Positive-button handler of the call-seller dialog. It dismisses the dialog, then dials through
 * kkcarApp.callPhone from the order-detail activity, reached via parent.parent.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.util.ToastUtils;

class CallConfirmListener implements DialogInterface.OnClickListener {
	final CallSellerListener parent;
	private final String phone;

	CallConfirmListener(CallSellerListener parent, String phone) {
		this.parent = parent;
		this.phone= phone;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
		// A null or empty number shows a toast instead of dialing.
		if (phone == null||phone.equals("")) {
			ToastUtils.showToast("暂无商家电话");
		} else {
			kkcarApp.callPhone(parent.parent.activity, phone);
		}
	}
}
