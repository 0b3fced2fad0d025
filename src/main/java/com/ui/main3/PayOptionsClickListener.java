/*
 * Shows a new pay-method dialog on each click, using the pay_item_wz2 layout. The weixin and
 * zhifubao views get listeners that hold this dialog so they can dismiss it, and the negative
 * button uses CancelPayListener.
 */
package com.ui.main3;

import android.app.AlertDialog;
import android.view.View;
import android.view.View.OnClickListener;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class PayOptionsClickListener implements OnClickListener {
	final Main3listdeAty2 activity;


	PayOptionsClickListener(Main3listdeAty2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		final ConfirmDialog alert = new ConfirmDialog(activity);
		View view = activity.getLayoutInflater().inflate(R.layout.pay_item_wz2,
				null);
		view.findViewById(R.id.weixin).setOnClickListener(new WeixinPayListener(this, alert));
		view.findViewById(R.id.zhifubao).setOnClickListener(new AlipayListener(this, alert));
		alert.setTitle(R.string.dialog_title);
		alert.setView(view);
		alert.setButton(AlertDialog.BUTTON_NEGATIVE, "取消",
				new CancelPayListener(this));
		alert.show();
	}
}
