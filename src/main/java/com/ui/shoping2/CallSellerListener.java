/*
 * Click handler that OrderDetailCallback puts on the phone view. Each click builds a new
 * ConfirmDialog on the order-detail activity asking whether to call, with CallConfirmListener
 * holding the seller phone and CallCancelListener on the other button.
 */
package com.ui.shoping2;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class CallSellerListener implements View.OnClickListener {
	final OrderDetailCallback parent;
	private final String phone;

	CallSellerListener(OrderDetailCallback parent, String phone) {
		this.parent = parent;
		this.phone=phone;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog dialog = new ConfirmDialog(parent.activity);
		dialog.setTitle(R.string.dialog_title);
		dialog.setMessage("是否要拨打电话？");
		// The phone is passed on as captured; it is checked only when the user confirms.
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定",
			new CallConfirmListener(this,phone));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
		new CallCancelListener(this));
		dialog.show();
	}
}
