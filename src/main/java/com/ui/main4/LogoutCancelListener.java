/*
 * Negative-button handler for the logout confirmation dialog. It only dismisses the dialog and
 * leaves the login session and screen as they are.
 */
package com.ui.main4;

import android.content.DialogInterface;

class LogoutCancelListener implements DialogInterface.OnClickListener {
    final LogoutClickListener host;
    LogoutCancelListener(LogoutClickListener host) {
        this.host = host;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
