/*
 * Confirm-button handler for the payment prompt: it closes the activity's dialog and then starts
 * the payment for the saved order number.
 */
package com.ui.main2;

import android.content.DialogInterface;

class PayDialogConfirmListener implements DialogInterface.OnClickListener {

	final PayQueryResponseListener payQuery;
	private final String payType;
	private final String payLabel;
	private final String orderNo;
	private final String response;

	PayDialogConfirmListener(PayQueryResponseListener payQuery,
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
		// Pay type "2" calls pay with the activity's amount; any other type hands the raw server
		// reply to wechatPay.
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
