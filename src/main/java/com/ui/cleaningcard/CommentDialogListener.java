/*
 * Confirm button of the success dialog: dismisses the dialog stored on the activity, then finishes
 * with result code 2, so the caller can tell a posted comment from a plain back press (code 1).
 */
package com.ui.cleaningcard;

import android.content.DialogInterface;

class CommentDialogListener implements DialogInterface.OnClickListener {
    final CommentCallback callback;

    CommentDialogListener(CommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int arg1) {
        callback.commentAty.dialog.dismiss();
        callback.commentAty.setResult(2);
        callback.commentAty.finish();
    }
}
