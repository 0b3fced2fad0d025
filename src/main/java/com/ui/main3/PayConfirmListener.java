/*
 * Positive-button handler of the pay confirmation dialog. It dismisses the activity's dialog, then
 * for pay type "2" calls pay() with the item title, amounts and order number. Any other type
 * passes the stored precheck response to wechatPay().
 */
package com.ui.main3;

import android.content.DialogInterface;

class PayConfirmListener implements DialogInterface.OnClickListener {
	final PayPrecheckListener parent;
	private final String payType;
	private final String orderNo;
	private final String payData;

	PayConfirmListener(PayPrecheckListener parent, String payType, String orderNo, String payData) {
		this.parent = parent;
		this.payType = payType;
		this.orderNo = orderNo;
		this.payData = payData;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		parent.activity.dialog.dismiss();
		if (payType.equals("2")) {
			parent.activity.pay("修车" + parent.activity.itemName, parent.activity.money,
					parent.activity.price, parent.activity, orderNo);
		} else {
			parent.activity.wechatPay(payData, orderNo);
		}
	}
}
