/*
 * Neutral button of the captured-image delete dialog: dismisses the dialog that
 * CapturedImageClickListener stored in quick2aty.currentDialog and leaves the image list as it is.
 */
package com.ui.main1;

import android.content.DialogInterface;

class CapturedImageDeleteCancelListener implements DialogInterface.OnClickListener {
    final CapturedImageClickListener parent;

    CapturedImageDeleteCancelListener(CapturedImageClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.currentDialog.dismiss();
    }
}
