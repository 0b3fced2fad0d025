package com.ui;

import android.content.DialogInterface;

import com.calvabex.hello.MainActivity;

/**
 * Returns to MainActivity from the confirm dialog held by the activity behind PayResultHandler.
 */
class LogoutConfirmListener implements android.content.DialogInterface.OnClickListener {
    final PayResultHandler activity;

    LogoutConfirmListener(final PayResultHandler activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // The dialog is dismissed before finish so its window is not left attached to a finishing
        // activity.
        this.activity.activity.confirmDialog.dismiss();
        this.activity.activity.openActivity(MainActivity.class);
        this.activity.activity.finish();
    }
}
