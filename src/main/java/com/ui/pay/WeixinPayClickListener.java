/*
 * WeChat choice in the pay picker: closes the picker dialog and asks for confirmation of the same
 * amount with pay type 3.
 */
package com.ui.pay;

import android.view.View;

import com.dialog.ConfirmDialog;

class WeixinPayClickListener implements View.OnClickListener {
    final MymoneyAty activity;
    private final ConfirmDialog dialog;
    private final String money;

    WeixinPayClickListener(MymoneyAty activity, ConfirmDialog dialog, String money) {
        this.activity = activity;
        this.dialog = dialog;
        this.money = money;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.showRechargeConfirm(money, 3);
    }
}
