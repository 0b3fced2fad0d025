/*
 * Confirm button handler for the status 1 order dialog. It closes the tab's warning dialog, then
 * starts payment by type. "2" calls pay with the message, the tab's amount and the order number.
 * Any other type calls wechatPay with payUrl and the order number.
 */
package com.ui;

import android.content.DialogInterface;

class PayConfirmDialogListener implements DialogInterface.OnClickListener {
    final PayStatusResponseListener owner;
    private final String payType;
    private final String message;
    private final String orderNo;
    private final String payUrl;

    PayConfirmDialogListener(PayStatusResponseListener owner, String payType, String message, String orderNo, String payUrl) {
        this.owner = owner;
        this.payType = payType;
        this.message = message;
        this.orderNo = orderNo;
        this.payUrl = payUrl;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.tab.warningDialog.dismiss();
        if (payType.equals("2")) {
            owner.tab.pay("", message, owner.tab.amount, owner.tab
                    .getActivity(), orderNo);
        } else {
            owner.tab.wechatPay(payUrl, orderNo);
        }
    }
}
