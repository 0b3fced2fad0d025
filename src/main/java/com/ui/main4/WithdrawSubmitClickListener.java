/*
 * Click handler that copies the three bank inputs into TixianAty's fields and checks them in
 * order. It shows a toast for the first empty one, or calls submit when all are filled.
 */
package com.ui.main4;

import android.view.View;

import com.util.ToastUtils;

class WithdrawSubmitClickListener implements View.OnClickListener {
    final TixianAty host;
    WithdrawSubmitClickListener(TixianAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        // Only the card number is trimmed, so a branch or holder name made only of spaces passes
        // the empty check.
        host.cardNumber = host.bankNumEdit.getText().toString().trim();
        host.bankBranch = host.bankNameEdit.getText().toString();
        host.holderName = host.bankPersonEdit.getText().toString();
        if (host.cardNumber.equals("")) {
            ToastUtils.showToast("请输入银行卡号！");
        } else if (host.bankBranch.equals("")) {
            ToastUtils.showToast("请输入银行卡所属行！");
        } else if (host.holderName.equals("")) {
            ToastUtils.showToast("请输入户主姓名！");
        } else {
            host.submit();
        }
    }
}
