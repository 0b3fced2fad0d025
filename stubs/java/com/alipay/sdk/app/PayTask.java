/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (not served by any registry).
 * Members the app calls: new PayTask(Activity), String pay(String orderInfo, boolean showLoading).
 * No payment is made: pay() answers "unpaid" (resultStatus 6001, the user left the payment) in the
 * resultStatus={..};memo={..};result={..} form, unless a test's own call to setNextPaid(true) has set the
 * next answer to paid (9000). That setting holds for one pay() only.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

	private static volatile boolean nextPaid;
	private static volatile String lastOrderInfo;

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean showLoading) {
		lastOrderInfo = orderInfo;
		boolean paid;
		synchronized (PayTask.class) {
			paid = nextPaid;
			nextPaid = false;
		}
		if (paid) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={6001};memo={\u7528\u6237\u53d6\u6d88};result={}";
	}

	/** For tests only: makes the next pay() answer paid (true) or unpaid (false, the default). */
	public static synchronized void setNextPaid(boolean paid) {
		nextPaid = paid;
	}

	/** For tests only: the order string handed to the last pay(), or null. */
	public static String getLastOrderInfo() {
		return lastOrderInfo;
	}
}
