/*
 * Click handler for the call area of the detail screen. Each click builds a fresh confirmation
 * dialog on the detail activity. The positive button gets a listener that dials the captured
 * number, and the negative button gets one that only dismisses. The number is fixed when this
 * listener is created, so a later detail response must install a new listener to change it.
 */
package com.ui.kkserve;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class CallPhoneClickListener implements View.OnClickListener {
	final DetailInfoCallback callback;
	private final String phone;

	CallPhoneClickListener(DetailInfoCallback callback, String phone) {
		this.callback = callback;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		ConfirmDialog dialog = new ConfirmDialog(callback.activity);
		dialog.setTitle(R.string.dialog_title);
		dialog.setMessage("\u662f\u5426\u8981\u62e8\u6253\u7535\u8bdd\uff1f");
		dialog.setButton(DialogInterface.BUTTON_POSITIVE, "\u786e\u5b9a",
				new CallConfirmListener(this, phone));
		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "\u53d6\u6d88",
				new CallCancelListener(this));
		dialog.show();
	}
}
