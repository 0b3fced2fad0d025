/*
 * Handles the confirm button of the payment-success dialog by opening CommentAty for the paid
 * order. The type extra is "1" when the activity's payType is "1" and "4" for any other payType,
 * while ddh carries the order number in both cases.
 */
package com.ui.vippush2;

import android.content.DialogInterface;
import android.os.Bundle;

import com.ui.comment.CommentAty;

 class PayDialogClickListener implements android.content.DialogInterface.OnClickListener {
	private final String orderNo;
	final PayCallback parent;

	PayDialogClickListener(PayCallback parent, String ddh) {
		this.parent = parent;
		orderNo = ddh;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		//跳转至评论界面
		if (parent.host.owner.payType.equals("1")) {
			Bundle bundle = new Bundle();
			bundle.putString("type", "1");
			bundle.putString("ddh", orderNo);
			parent.host.owner.openActivity(CommentAty.class, bundle);
		}else{
			Bundle bundle = new Bundle();
			bundle.putString("type", "4");
			bundle.putString("ddh", orderNo);
			parent.host.owner.openActivity(CommentAty.class, bundle);
		}

	}
}
