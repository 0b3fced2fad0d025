/*
 * Starts the withdrawal form with request code 1, passing the current balance as the num extra,
 * unless the balance text is exactly "0".
 */
package com.ui.main4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.util.ToastUtils;

class TixianWithdrawClickListener implements View.OnClickListener {
    final MyTixianAty tixianAty;

    TixianWithdrawClickListener(final MyTixianAty tixianAty) {
        this.tixianAty = tixianAty;
    }

    public void onClick(final View view) {
        // Only the literal "0" is rejected. A null amountText, or a value such as "0.00", passes
        // this check and opens the form.
        if ("0".equals(this.tixianAty.amountText)) {
            ToastUtils.showToast("您没有提现金额！");
        } else {
            Intent intent = new Intent(this.tixianAty, TixianAty.class);
            Bundle bundle = new Bundle();
            bundle.putString("num", this.tixianAty.amountText);
            intent.putExtras(bundle);
            this.tixianAty.startActivityForResult(intent, 1);
        }
    }
}
