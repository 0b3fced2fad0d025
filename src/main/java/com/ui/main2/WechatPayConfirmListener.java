/*
 * Confirm-button handler for the WeChat payment prompt: it closes the activity's dialog, then
 * starts payment for the saved order number.
 */
package com.ui.main2;

import android.content.DialogInterface;

class WechatPayConfirmListener implements DialogInterface.OnClickListener {

	final PayQueryResponseListener payQuery;
	private final String payType;
	private final String payLabel;
	private final String orderNo;
	private final String response;

	WechatPayConfirmListener(PayQueryResponseListener payQuery,
			String payType, String payLabel, String orderNo, String response) {
		this.payQuery = payQuery;
		this.payType = payType;
		this.payLabel = payLabel;
		this.orderNo = orderNo;
		this.response = response;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		payQuery.cleaningActivity.dialog.dismiss();
		// This listener is created for status 1 with any pay type, so both branches can run: "2"
		// calls pay with the activity's amount, others pass the raw reply to wechatPay.
		if (payType.equals("2")) {
			payQuery.cleaningActivity
					.pay("购买洗车卡", payLabel,
							payQuery.cleaningActivity.amount,
							payQuery.cleaningActivity, orderNo);
		} else {
			payQuery.cleaningActivity.wechatPay(response, orderNo);
		}
	}

}
