/*
 * Shows a 敬请期待! alert with one confirm button and stores it in the activity's dialog field, so
 * DismissDialogListener closes that same dialog when confirm is tapped.
 */
package com.ui.vippush2;

import android.view.View;

import com.util.DialogUtils;

class ShowWaitDialogListener implements View.OnClickListener {
    final DetailCallback callback;

    ShowWaitDialogListener(DetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.activity.dialog = DialogUtils.showAlertDialog(callback.activity, "敬请期待!", "确定", new DismissDialogListener(this));
        callback.activity.dialog.show();
    }
}
