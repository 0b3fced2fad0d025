/*
 * Buy button handler: when sortType is "0" it calls detail.getSignType; otherwise it asks for
 * confirmation, and on confirm WashConfirmListener calls detail.useCard.
 */
package com.ui.cleaningcard;

import android.app.AlertDialog;
import android.view.View;

class WashButtonListener implements View.OnClickListener {
    final VipDetailCallback parent;

    WashButtonListener(VipDetailCallback vipdetailcallback) {
        parent = vipdetailcallback;

    }

    @Override
    public void onClick(View view) {
        // sortType is the buystatus string that VipDetailCallback sets before attaching this
        // listener.
        if (parent.detail.sortType.equals("0")) {
            parent.detail.getSignType();
        } else {
            new AlertDialog.Builder(parent.detail).setTitle("温馨提示").setMessage("您要使用洗车卡洗车吗？").setPositiveButton("确定", new WashConfirmListener(this)).setNegativeButton("取消", new WashCancelListener(this)).show();
        }
    }
}
