/*
 * Click handler that asks the user to confirm logout in a ConfirmDialog on SettingHomeAty. The
 * positive button is wired to LogoutConfirmListener and the negative one to LogoutCancelListener.
 * Both receive this listener so they can reach the activity.
 */
package com.ui.main4;

import android.view.View;

import com.dialog.ConfirmDialog;

class LogoutClickListener implements View.OnClickListener {
    final SettingHomeAty host;
    LogoutClickListener(SettingHomeAty host) {
        this.host = host;
    }
    @Override
    public void onClick(View v) {
        ConfirmDialog cd = new ConfirmDialog(host);
        cd.setTitle("退出登录");
        cd.setMessage("确定退出登录吗？");
        cd.setButton(ConfirmDialog.BUTTON_POSITIVE, "确定", new LogoutConfirmListener(this));
        cd.setButton(ConfirmDialog.BUTTON_NEGATIVE, "取消", new LogoutCancelListener(this));
        cd.show();
    }
}
