/*
 * Click handler for the shop-phone row on the repair detail screen: it builds a confirm dialog
 * whose positive button dials the shown number and whose negative button only closes it.
 */
package com.ui.wxdd2;

import android.app.AlertDialog;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class CallShopClickListener implements View.OnClickListener {
	final WxdddeDetailCallback callback;

	CallShopClickListener(WxdddeDetailCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// A new dialog is built on every click, so repeated taps each create their own instance.
		ConfirmDialog dialog = new ConfirmDialog(callback.activity);
		dialog.setTitle(R.string.dialog_title);
		dialog.setMessage("是否要拨打电话？");
		dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new CallConfirmListener(this));
		dialog.setButton(AlertDialog.BUTTON_NEGATIVE,
				"取消", new CallCancelListener(this));
		dialog.show();
	}
}
