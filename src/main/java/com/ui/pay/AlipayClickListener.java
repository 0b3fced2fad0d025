/*
 * Alipay choice in the pay picker: closes the picker dialog and asks for confirmation of the same
 * amount with pay type 2.
 */
package com.ui.pay;

import android.view.View;

import com.dialog.ConfirmDialog;

class AlipayClickListener implements View.OnClickListener {
    final MymoneyAty activity;
    private final ConfirmDialog dialog;
    private final String money;

    AlipayClickListener(MymoneyAty activity, ConfirmDialog dialog, String money) {
        this.activity = activity;
        this.dialog = dialog;
        this.money = money;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showRechargeConfirm(money, 2);
    }
}
