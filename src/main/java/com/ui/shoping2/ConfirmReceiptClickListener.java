/*
 * Asks for confirmation before marking an order received. The dialog is stored in the adapter's
 * dialog field so ConfirmReceiptDialogListener can dismiss it, and the order number is passed
 * along to that listener.
 */
package com.ui.shoping2;

import android.view.View;

import com.util.DialogUtils;

class ConfirmReceiptClickListener implements View.OnClickListener {
    final MyShopOrderAdapter adapter;
    private final String orderNo;

    ConfirmReceiptClickListener(MyShopOrderAdapter adapter, String orderNo) {
        this.adapter = adapter;
        this.orderNo = orderNo;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog = DialogUtils.showConfirmDialog(adapter.activity, "温馨提示", "确认收货？", "确认", new ConfirmReceiptDialogListener(this, orderNo));
        adapter.dialog.show();
    }
}
