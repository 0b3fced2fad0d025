/*
 * Shows a confirm dialog when the seller phone row is tapped. The positive button goes to
 * CallConfirmListener2 with the number captured when GoodsDetailCallback parsed the goods. The
 * negative button goes to CallCancelListener2, which only dismisses. The number is checked for
 * null or empty only after the user confirms.
 */
package com.ui.shoping2;

import android.content.DialogInterface;
import android.view.View;

import com.dialog.ConfirmDialog;
import com.calvabex.hello.R;

/**
 * 点击商家电话事件
 */
class PhoneClickListener implements View.OnClickListener {
    final GoodsDetailCallback owner;

    PhoneClickListener(GoodsDetailCallback goodsDetailCallback, String phoneNumber) {
        this.owner = goodsDetailCallback;
        phone = phoneNumber;
    }

    /**
     * Taken straight from the goods detail, so it may be null or empty.
     */
    private final String phone;

    @Override
    public void onClick(View v) {

        final ConfirmDialog confirmDialog = new ConfirmDialog(owner.owner);
        confirmDialog.setTitle(R.string.dialog_title);
        confirmDialog.setMessage("是否要拨打电话？");

        confirmDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new CallConfirmListener2(this, phone));
        confirmDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new CallCancelListener2(this));

        confirmDialog.show();
    }
}
