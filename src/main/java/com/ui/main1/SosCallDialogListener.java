/*
 * Dialog button handler that closes the dialog, then calls the number in the our_phone string
 * resource through kkcarApp.callPhone.
 */
package com.ui.main1;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.calvabex.hello.R;

/**
 * 警告提示的打电话监听
 * 
 */
class SosCallDialogListener implements DialogInterface.OnClickListener {

	// 父类Activity
	final SosAty sosAty;

	SosCallDialogListener(SosAty aty) {
		this.sosAty = aty;
	}

	@Override
	public void onClick(DialogInterface dia, int which) {
		dia.dismiss();
		kkcarApp.callPhone(sosAty,
				sosAty.getString(R.string.our_phone));
	}

}
