/*
 * Positive button of PhoneClickListener's dialog. It dismisses the dialog first. A null or empty
 * number then shows a "no seller phone" toast, and any other number starts the call.
 */
package com.ui.shoping2;

import android.content.DialogInterface;

import com.app.kkcarApp;
import com.util.ToastUtils;

class CallConfirmListener2 implements DialogInterface.OnClickListener {
    final PhoneClickListener owner;

    CallConfirmListener2(PhoneClickListener phoneClickListener, String phoneNumber) {
        this.owner = phoneClickListener;
        phone = phoneNumber;
    }

    private final String phone;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        if (phone == null || phone.equals("")) {
            ToastUtils.showToast("暂无商家电话");
        } else {
            // owner.owner.owner walks from PhoneClickListener through GoodsDetailCallback to
            // ShopingdetailAty, which is the context handed to the call.
            kkcarApp.callPhone(owner.owner.owner, phone);
        }
    }
}
