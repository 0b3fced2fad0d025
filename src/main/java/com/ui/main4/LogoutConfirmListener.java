/*
 * Positive-button handler for the logout dialog. It dismisses the dialog, clears the stored login
 * info and closes SettingHomeAty with RESULT_OK.
 */
package com.ui.main4;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.util.UserSession;

class LogoutConfirmListener implements DialogInterface.OnClickListener {
    final LogoutClickListener host;
    LogoutConfirmListener(LogoutClickListener host) {
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserSession.clearLoginInfo();
        Intent intent = new Intent();
        // The "return" extra set to "zhuxiao" lets the caller tell a logout apart from other
        // RESULT_OK returns.
        intent.putExtra("return", "zhuxiao");
        host.host.setResult(Activity.RESULT_OK, intent);
        host.host.finish();
    }
}
