/*
 * On click, builds a confirm-receipt prompt and stores it in the order-detail activity's dialog
 * field before showing it. Confirming hands the order number to OrderConfirmListener.
 */
package com.ui.shoping2;

import android.view.View;

import com.util.DialogUtils;

class ConfirmReceiptListener implements View.OnClickListener {
	final OrderDetailCallback parent;
	private final String orderNo;

	ConfirmReceiptListener(OrderDetailCallback parent, String orderNo) {
		this.parent = parent;
		this.orderNo = orderNo;
	}

	@Override
	public void onClick(View v) {
		parent.activity.dialog = DialogUtils.showConfirmDialog(parent.activity,
				"温馨提示", "确认收货？", "确认", new OrderConfirmListener(this,
						orderNo));
		parent.activity.dialog.show();
	}
}
