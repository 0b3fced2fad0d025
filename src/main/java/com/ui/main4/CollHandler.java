/*
 * Runs MycollAty's deferred UI work, chosen by msg.what. 0 calls loadCollections("", 1). 1 builds
 * and shows a confirmation dialog whose positive button runs CollDeleteConfirmListener. 2 calls
 * getSignType. Any other value only reaches the base handler.
 */
package com.ui.main4;

import android.os.Handler;
import android.os.Message;

import com.util.DialogUtils;

class CollHandler extends Handler {

    final MycollAty owner;

    CollHandler(MycollAty mycollAty) {
        this.owner = mycollAty;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            owner.loadCollections("", 1);
        } else if (msg.what == 1) {
            // The dialog is stored on owner so that CollDeleteConfirmListener can dismiss it
            // later.
            owner.dialog = DialogUtils.showConfirmDialog(owner, "温馨提示",
                    "是否删除？", "确定", new CollDeleteConfirmListener(this));
            owner.dialog.show();
        } else if (msg.what == 2) {
            owner.getSignType();
        }
        super.handleMessage(msg);
    }
}
