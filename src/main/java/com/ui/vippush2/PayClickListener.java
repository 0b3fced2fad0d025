/*
 * Pay button handler. With no shop name loaded it toasts an error and stops; otherwise it passes
 * the entered amount text to showPayConfirm. shopName is filled by ShopInfoCallback, so a failed
 * shop lookup blocks payment here.
 */
package com.ui.vippush2;

import android.view.View;

import com.util.StringUtils;
import com.util.ToastUtils;

class PayClickListener implements android.view.View.OnClickListener {

    final VippushAty activity;

    PayClickListener(VippushAty vippushaty) {
        activity = vippushaty;
    }

    @Override
    public void onClick(View view) {
        if (StringUtils.isEmpty((CharSequence) activity.shopName)) {
            ToastUtils.showToast("支付异常，无此商家");
            return;
        } else {
            activity.showPayConfirm(activity.moneyInput.getText().toString());
            return;
        }
    }
}
