/*
 * Asks for confirmation before placing a phone call. A click builds a confirm dialog on the detail
 * activity held by the callback. Its positive button passes the number to CallConfirmListener, and
 * its negative button only dismisses the dialog.
 */
package com.ui.vippush2;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class CallClickListener
	implements android.view.View.OnClickListener {
	final DetailCallback parent;
	private final String phone;

	CallClickListener(DetailCallback parent, String phone) {
		this.parent = parent;
		this.phone = phone;
	}

	@Override
	public void onClick(View paramView) {
		ConfirmDialog dialog = new ConfirmDialog(parent.activity);
		dialog.setTitle(R.string.dialog_title);
		dialog.setMessage("是否要拨打电话？");
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new CallConfirmListener(this, phone));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CancelDialogListener(this));
		dialog.show();
	}
}
