/*
 * Neutral button of the gallery-image delete dialog: dismisses the dialog that
 * ImageItemClickListener stored in quick2aty.currentDialog and keeps the image.
 */
package com.ui.main1;

import android.content.DialogInterface;

class ImageDeleteCancelListener implements DialogInterface.OnClickListener {
    final ImageItemClickListener parent;

    ImageDeleteCancelListener(ImageItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        parent.activity.currentDialog.dismiss();
    }
}
