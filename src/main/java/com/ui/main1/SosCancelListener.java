/*
 * Dialog button handler that only dismisses the dialog and leaves SosAty open.
 */
package com.ui.main1;

import android.content.DialogInterface;

/**
 * 警告提示的取消按钮的点击事件处理类
 * 
 */
class SosCancelListener implements DialogInterface.OnClickListener {

	// 父类的Activity
	final SosAty sosAty;

	SosCancelListener(SosAty aty) {
		this.sosAty = aty;
	}

	@Override
	public void onClick(DialogInterface dia, int which) {
		dia.dismiss();
	}

}
