/*
 * Click handler for the detail screen's call area: it opens a confirmation dialog asking whether
 * to place a call, wiring its confirm button to CallPhoneConfirmListener and its cancel button to
 * CallPhoneCancelListener.
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

class CallPhoneClickListener implements View.OnClickListener {
    final VipDetailCallback parent;
    private final String phone;

    CallPhoneClickListener(VipDetailCallback vipdetailcallback, String s) {

        parent = vipdetailcallback;
        // The number is fixed when VipDetailCallback builds this listener from the detail
        // response.
        phone = s;
    }

    @Override
    public void onClick(View view) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(parent.detail);
        confirmDialog.setTitle(R.string.dialog_title);
        confirmDialog.setMessage("是否要拨打电话？");
        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new CallPhoneConfirmListener(this, phone));

        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CallPhoneCancelListener(this));
        confirmDialog.show();
    }
}
