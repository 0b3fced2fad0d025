/*
 * Confirm button of the success dialog from SosResponse. It dismisses the dialog held in
 * SosAty.dialog, opens MainActivity and finishes SosAty.
 */
package com.ui.main1;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

/**
 * 救援拨打警告的确认按钮的点击监听
 * 
 */
class SosConfirmListener implements DialogInterface.OnClickListener{
	
	// 父类监听器
	final SosResponse listener;

	SosConfirmListener(SosResponse sosResponse) {
		this.listener = sosResponse;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		listener.sosAty.dialog.dismiss();
		listener.sosAty.openActivity(MainActivity.class);
		listener.sosAty.finish();
	}

}
